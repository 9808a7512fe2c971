package com.dravotra.translate.voice.app;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dravotra.translate.voice.app.activities.LanguageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import model.CountryItem;
import translate.ui.CameraFragment;
import translate.ui.ConversationFragment;
import translate.ui.CropFragment;
import translate.ui.TranslateFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1-3: the first start goes through the language picker to the home screen; the next goes straight home. */
@RunWith(RobolectricTestRunner.class)
public class StartUpTest {

    @Test
    public void firstStartPicksSpanishThenOpensHome() {
        AppRun run = new AppRun();
        Activity first = run.launch();
        assertTrue(first instanceof LanguageActivity);
        LanguageActivity picker = (LanguageActivity) first;

        RecyclerView list = picker.binding.recyclerView;
        List<?> languages = ((androidx.recyclerview.widget.ListAdapter<?, ?>) list.getAdapter()).getCurrentList();
        int spanish = -1;
        for (int i = 0; i < languages.size(); i++) {
            if (((CountryItem) languages.get(i)).name.equals("Spanish")) {
                spanish = i;
            }
        }
        list.scrollToPosition(spanish);
        run.settle();
        list.findViewHolderForAdapterPosition(spanish).itemView.performClick();
        picker.binding.doneButton.performClick();

        Activity home = run.start(run.settle());
        assertTrue(home instanceof MainActivity);
        SharedPreferences prefs = home.getSharedPreferences(home.getPackageName(), 0);
        assertEquals(81, prefs.getInt("Alphabets", -1));
        assertEquals("es", home.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertTrue(AppRun.texts(home).toString(), AppRun.texts(home).contains(home.getString(R.string.speak)));
        assertEquals("Habla", home.getString(R.string.speak));

        // The second start skips the picker
        assertTrue(new AppRun().launch() instanceof MainActivity);
    }

    @Test
    public void homeTabsShowTheirFragments() {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(app.getPackageName(), 0).edit().putBoolean("tutorial", false).commit();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        AppRun run = new AppRun();
        MainActivity home = (MainActivity) run.launch();
        assertTrue(shown(home) instanceof TranslateFragment);
        home.getBinding().conversationID.performClick();
        run.settle();
        assertTrue(shown(home) instanceof ConversationFragment);
        home.getBinding().cameraID.performClick();
        run.settle();
        assertTrue(shown(home) instanceof CameraFragment);
        home.getBinding().dailyUserID.performClick();
        run.settle();
        assertTrue(shown(home) instanceof CropFragment);
    }

    private static Fragment shown(MainActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }
}
