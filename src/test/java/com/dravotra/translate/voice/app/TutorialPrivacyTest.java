/*
 * Builds TutorialActivity once plainly and once with the int extra "demo" set to 1, and checks
 * that only the demo one finishes when reloadAds runs. It also opens PrivacyPolicyActivity, looks
 * for the policy text and closes it with the back button.
 */
package com.dravotra.translate.voice.app;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;

import com.dravotra.translate.voice.app.activities.PrivacyPolicyActivity;
import com.dravotra.translate.voice.app.activities.TutorialActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TutorialPrivacyTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void tutorialOpensAndDemoModeClosesOnInitViews() {
        TutorialActivity plain = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        assertNotNull(plain.binding.pager);
        // The background must be a ColorDrawable; any other drawable fails this cast with a
        // ClassCastException instead of an assertion.
        assertEquals(app.getColor(R.color.white), ((ColorDrawable) plain.binding.container.getBackground()).getColor());
        plain.reloadAds(); // initViews: without demo mode the tutorial stays
        assertFalse(plain.isFinishing());

        // The extra is read into demoMode, as the next assertion checks.
        Intent demo = new Intent(app, TutorialActivity.class).putExtra("demo", 1);
        TutorialActivity a = Robolectric.buildActivity(TutorialActivity.class, demo).setup().get();
        assertEquals(1, a.demoMode);
        assertFalse(a.isFinishing());
        a.reloadAds(); // initViews: demo mode closes the tutorial
        assertTrue(a.isFinishing());
    }

    @Test
    public void privacyPolicyShowsItsTextAndBackCloses() {
        PrivacyPolicyActivity a = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        assertTrue(AppRun.texts(a).contains(app.getString(R.string.privacy_policy_text)));
        // Tapping back is enough to finish the screen.
        a.findViewById(R.id.back).performClick();
        assertTrue(a.isFinishing());
    }
}
