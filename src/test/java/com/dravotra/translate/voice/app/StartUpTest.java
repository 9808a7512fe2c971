/*
 * Robolectric tests of what happens at launch and on the home screen. The first test starts with
 * no stored preferences, goes through LanguageActivity, checks the stored choice and the app
 * locale, then changes language again from Settings and finally relaunches. The other tests set
 * the tutorial flag before launch, then switch the home tabs by touch and confirm the exit dialog.
 * AppRun drives every screen change: settle runs pending work and returns the intent just started,
 * and start launches it, so each click is followed by that pair.
 */
package com.dravotra.translate.voice.app;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dravotra.translate.voice.app.activities.LanguageActivity;
import com.dravotra.translate.voice.app.activities.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import model.CountryItem;
import translate.ui.CameraFragment;
import translate.ui.ConversationFragment;
import translate.ui.CropFragment;
import translate.ui.TranslateFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The first start goes through the language picker to the home screen; the next goes straight home. */
@RunWith(RobolectricTestRunner.class)
public class StartUpTest {

    /**
     * Relies on each Robolectric test starting with empty preferences, so the first launch reaches
     * the picker.
     */
    @Test
    public void firstStartPicksSpanishThenOpensHome() {
        AppRun run = new AppRun();
        Activity first = run.launch();
        assertTrue(first instanceof LanguageActivity);
        LanguageActivity picker = (LanguageActivity) first;

        Activity home = pick(run, picker, "es");
        assertTrue(home instanceof MainActivity);
        SharedPreferences prefs = home.getSharedPreferences(home.getPackageName(), 0);
        // The -1 default would show that the Alphabets key was never written by the pick.
        assertEquals(81, prefs.getInt("Alphabets", -1));
        assertEquals("es", home.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertTrue(AppRun.texts(home).toString(), AppRun.texts(home).contains(home.getString(R.string.speak)));
        // The locale change makes string resources resolve in Spanish, so R.string.speak now reads
        // Habla.
        assertEquals("Habla", home.getString(R.string.speak));
        // Settings from home after the change shows the chosen language
        ((MainActivity) home).getBinding().settings.performClick();
        SettingActivity settings = (SettingActivity) run.start(run.settle());
        assertEquals("Español", settings.binding.languageValue.getText().toString());
        // Traditional Chinese, chosen from Settings, is the Chinese of Taiwan
        settings.binding.languageRow.performClick();
        // pick takes the last entry whose code starts with zh; the locale of the screen it opens
        // must carry the country TW.
        Activity chinese = pick(run, (LanguageActivity) run.start(run.settle()), "zh");
        assertEquals("TW", chinese.getResources().getConfiguration().getLocales().get(0).getCountry());

        // The second start skips the picker
        assertTrue(new AppRun().launch() instanceof MainActivity);
    }

    @Test
    public void homeTabsShowTheirFragments() {
        Application app = RuntimeEnvironment.getApplication();
        // Written with commit before launch, so MainActivity already sees the flag when it starts.
        app.getSharedPreferences(app.getPackageName(), 0).edit().putBoolean("tutorial", false).commit();
        // Granted up front because the test expects CameraFragment to be shown as soon as the
        // camera tab is tapped.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        AppRun run = new AppRun();
        MainActivity home = (MainActivity) run.launch();
        assertTrue(shown(home) instanceof TranslateFragment);
        tap(run, home.getBinding().conversationID);
        assertTrue(shown(home) instanceof ConversationFragment);
        tap(run, home.getBinding().cameraID);
        assertTrue(shown(home) instanceof CameraFragment);
        tap(run, home.getBinding().dailyUserID);
        assertTrue(shown(home) instanceof CropFragment);
    }

    /** The tab is laid out with a size and a tap on it reaches it. */
    private static void tap(AppRun run, View tab) {
        // A tab with zero size cannot take a touch, so this makes a layout problem fail here
        // instead of at the fragment check.
        assertTrue(tab.getWidth() > 0 && tab.getHeight() > 0);
        // Goes through touch handling instead of performClick, so the tab's real touch path is
        // tested.
        AppRun.touch(tab);
        run.settle();
    }

    @Test
    public void backOnHomeAsksBeforeLeaving() {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(app.getPackageName(), 0).edit().putBoolean("tutorial", false).commit();
        MainActivity home = (MainActivity) new AppRun().launch();
        // Back through the dispatcher reaches the activity's callback, which shows a dialog
        // instead of finishing.
        home.getOnBackPressedDispatcher().onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        assertFalse(home.isFinishing());
        ArrayList<View> exit = new ArrayList<>();
        // findViewsWithText matches case-insensitively on text that contains Exit, so the first
        // match is the one clicked.
        dialog.getWindow().getDecorView().findViewsWithText(exit, "Exit", View.FIND_VIEWS_WITH_TEXT);
        exit.get(0).performClick();
        assertTrue(home.isFinishing());
    }

    /** Taps the last language whose code starts with the given one, then Done; returns the screen that opens. */
    private static Activity pick(AppRun run, LanguageActivity picker, String code) {
        RecyclerView list = picker.binding.recyclerView;
        // Assumes the adapter is a ListAdapter and that its items are CountryItem; getCurrentList
        // is the list last submitted.
        List<?> languages = ((androidx.recyclerview.widget.ListAdapter<?, ?>) list.getAdapter()).getCurrentList();
        int position = -1;
        // There is no break, so the last match wins; for es this is the last entry whose code
        // starts with es. With no match position stays -1, nothing is found and the click below
        // throws.
        for (int i = 0; i < languages.size(); i++) {
            if (((CountryItem) languages.get(i)).code.startsWith(code)) {
                position = i;
            }
        }
        // Only bound rows have view holders, so the list scrolls to the row and settles before the
        // row is looked up.
        list.scrollToPosition(position);
        run.settle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        picker.binding.doneButton.performClick();
        // Done starts the next screen, whose intent settle returns and start turns into the
        // activity returned.
        return run.start(run.settle());
    }

    /**
     * The fragment in fragmentContainer is the one for the tab currently shown.
     */
    private static Fragment shown(MainActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }
}
