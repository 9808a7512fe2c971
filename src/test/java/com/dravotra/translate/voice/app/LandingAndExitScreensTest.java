/*
 * Robolectric tests that drive the landing screen, onboarding, the two exit screens, the widgets
 * explainer and the feedback screen by clicking their views, then check which activity intent was
 * started, which dialog shows and whether the screen is finishing. The tap helper clicks, drains
 * the main looper and then takes the next intent from the application's queue of started
 * activities. That queue is shared by every screen built in a test and each read removes one
 * entry, so intents must be read in the order they were started. A test clears the queue first
 * when setup may already have queued something.
 */
package com.dravotra.translate.voice.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.dravotra.translate.voice.app.activities.*;
import com.dravotra.translate.voice.app.activities.conversation.ConversationActivity;
import com.dravotra.translate.voice.app.activities.widgets.WidgetsActivity;
import com.dravotra.translate.voice.app.new_ui.MainLandingActivity;
import com.dravotra.translate.voice.app.new_ui.NewTranslationActivity;
import com.dravotra.translate.voice.app.new_ui.speech_to_text.TextEditorActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The other version's home screen, onboarding, exit panels, feedback and widget screens. */
@RunWith(RobolectricTestRunner.class)
public class LandingAndExitScreensTest {
    /**
     * Robolectric's application; its shadow records every activity start and is the queue that tap
     * and the assertions read from.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Taps the view and returns the activity intent the tap started (null for none). */
    private Intent tap(Activity a, int id) {
        a.findViewById(id).performClick();
        // Runs the work the click posted to the main looper; without it the start may not have
        // happened yet and the read would return null or an older intent.
        shadowOf(Looper.getMainLooper()).idle();
        // Taking the intent removes it from the queue, so the next tap sees only what it caused.
        return shadowOf(app).getNextStartedActivity();
    }

    private static String target(Intent intent) {
        // Only suits explicit intents: an intent with no component, or a null from a tap that
        // started nothing, throws here.
        return intent.getComponent().getClassName();
    }

    @Test
    public void landingButtonsOpenTheirScreensAndBackOffersExit() {
        MainLandingActivity a = Robolectric.buildActivity(MainLandingActivity.class).setup().get();
        ViewPager2 pager = a.getBinding().viewPager;
        // Landing buttons live inside ViewPager2 pages that are inflated after setup, so the test
        // polls until the first page's button exists.
        AppRun.await(() -> a.findViewById(R.id.landing_translate) != null);
        // Drops any start queued during setup so that the first tap's intent is the one read.
        shadowOf(app).clearNextStartedActivities();
        assertEquals(NewTranslationActivity.class.getName(), target(tap(a, R.id.landing_translate)));
        Intent pick = tap(a, R.id.landing_pick_image);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        // Hands the picker's result back as if the user chose an image; the screen passes the uri
        // on as the string extra "image_uri".
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://host/cat.png")));
        shadowOf(Looper.getMainLooper()).idle();
        // Read directly, because the start came from the result and not from a tap.
        Intent detector = shadowOf(app).getNextStartedActivity();
        assertEquals(ObjectDetectorActivity.class.getName(), target(detector));
        assertEquals("content://host/cat.png", detector.getStringExtra("image_uri"));
        // The audio picker's result reaches the editor as intent data, not as an extra, hence
        // getDataString below.
        Intent audio = tap(a, R.id.landing_pick_audio);
        assertEquals("audio/*", audio.getType());
        shadowOf(a).receiveResult(audio, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://host/talk.mp3")));
        shadowOf(Looper.getMainLooper()).idle();
        Intent editor = shadowOf(app).getNextStartedActivity();
        assertEquals(TextEditorActivity.class.getName(), target(editor));
        assertEquals("content://host/talk.mp3", editor.getDataString());

        // The redo button moves the pager to page 1, where the widgets button is inflated later,
        // so the test waits for it.
        tap(a, R.id.toolbar_redo);
        AppRun.await(() -> a.findViewById(R.id.landing_widgets) != null);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(WidgetsActivity.class.getName(), target(tap(a, R.id.landing_widgets)));
        // The first back press only returns the pager to page 0; the second one, on page 0, opens
        // the exit bottom sheet.
        a.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, pager.getCurrentItem());
        a.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        BottomSheetDialog dialog = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The sheet's negative button is the one that finishes the screen.
        dialog.findViewById(R.id.dialog_negative_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }

    @Test
    public void onboardingPagesToDoneThenMainFromSplash() {
        // With isFromSplash set, finishing onboarding starts MainActivity; the second screen below
        // is built without it.
        Intent intent = new Intent(app, OnBoardingActivity.class).putExtra("isFromSplash", true);
        OnBoardingActivity a = Robolectric.buildActivity(OnBoardingActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView next = a.findViewById(R.id.next_text), prev = a.findViewById(R.id.prev_text);
        assertEquals(app.getString(R.string.onboarding_skip), prev.getText().toString());
        assertEquals(app.getString(R.string.onboarding_next), next.getText().toString());
        next.performClick();
        // Jumps to page index 2, the last page, where the buttons change to Back and Done.
        a.binding.viewPager.setCurrentItem(2); // swipe to the last page
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.back), prev.getText().toString());
        assertEquals(app.getString(R.string.done), next.getText().toString());
        assertTrue(AppRun.texts(a).contains(a.pages.get(2).title));
        next.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Done on the splash path starts MainActivity and finishes; this read also takes that
        // intent off the queue, so the null check at the end sees only what screen b started.
        assertEquals(MainActivity.class.getName(), target(shadowOf(app).getNextStartedActivity()));
        assertTrue(a.isFinishing());
        OnBoardingActivity b = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // On the first page the previous button reads Skip; without the splash extra it finishes
        // and starts nothing.
        b.findViewById(R.id.prev_text).performClick(); // "Skip" on the first page
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(b.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void exitPanelExitsOrGoesOn() {
        ExitPanelActivity a = Robolectric.buildActivity(ExitPanelActivity.class).setup().get();
        Intent share = tap(a, R.id.exit_panel_share);
        // The share button starts a chooser, and the real ACTION_SEND intent is wrapped in its
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        assertEquals(PrivacyPolicyActivity.class.getName(), target(tap(a, R.id.exit_panel_privacy)));
        Intent stay = tap(a, R.id.exit_panel_stay);
        assertEquals(MainActivity.class.getName(), target(stay));
        assertTrue(a.isFinishing());
        // A fresh panel is built because the first one is already finishing after "stay".
        ExitPanelActivity b = Robolectric.buildActivity(ExitPanelActivity.class).setup().get();
        tap(b, R.id.exit_panel_exit);
        assertTrue(b.isFinishing());
    }

    @Test
    public void exitMiddleKeepsTheStyleAndOpensShortcuts() {
        ExitMiddleActivity a = Robolectric.buildActivity(ExitMiddleActivity.class).setup().get();
        // The style button shows the translation style panel.
        tap(a, R.id.exit_middle_style);
        assertEquals(View.VISIBLE, a.getBinding().translationStyleLt.getVisibility());
        // Measuring and laying out the RecyclerView makes it create row views; without this
        // getChildAt returns null.
        a.getBinding().recStyle.measure(0, 0);
        a.getBinding().recStyle.layout(0, 0, 1000, 2000);
        // Clicking the third row selects position 2, which confirm writes to translationStylePos
        // and then hides the panel.
        a.getBinding().recStyle.getChildAt(2).performClick();
        tap(a, R.id.exit_middle_confirm);
        assertEquals(2, app.getSharedPreferences(app.getPackageName(), 0).getInt("translationStylePos", 0));
        assertEquals(View.GONE, a.getBinding().translationStyleLt.getVisibility());
        assertEquals(TranslationActivity.class.getName(), target(tap(a, R.id.exit_middle_translate)));
        assertEquals(ConversationActivity.class.getName(), target(tap(a, R.id.exit_middle_voice)));
        assertEquals(CameraMenuActivity.class.getName(), target(tap(a, R.id.exit_middle_camera)));
        // Close returns to MainActivity and finishes, unlike the three shortcut buttons above.
        assertEquals(MainActivity.class.getName(), target(tap(a, R.id.exit_middle_close)));
        assertTrue(a.isFinishing());
    }

    @Test
    public void widgetsExplainerBackAndFeedbackShow() {
        WidgetsActivity w = Robolectric.buildActivity(WidgetsActivity.class).setup().get();
        assertFalse(AppRun.texts(w).isEmpty());
        tap(w, R.id.back);
        assertTrue(w.isFinishing());
        FeedBackActivity f = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        assertNotNull(f.findViewById(R.id.screen_header_title)); // the given code only shows the header and six rows
        assertNotNull(f.findViewById(R.id.feedback_option_6));
    }
}
