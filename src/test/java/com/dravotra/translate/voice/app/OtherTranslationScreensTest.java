/*
 * Tests the translation screen, the screen that leads to it, and the language pair selection
 * screen. The pair helper writes the from and to indices to preferences and turns off the
 * tutorial. The translate helper points AppUtils.apiBaseUrl at a local TranslationServer, marks
 * the network online and writes the pair, all before the screen is built, then types and taps
 * translate. Results are checked through database row counts from TranslateTextTest.rows, the
 * views and the dialogs shown.
 */
package com.dravotra.translate.voice.app;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravotra.translate.voice.app.activities.LanguageSearchActivity;
import com.dravotra.translate.voice.app.activities.TranslateLangSelectionActivity;
import com.dravotra.translate.voice.app.activities.TranslationActivity;
import com.dravotra.translate.voice.app.new_ui.NewTranslationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dictionary.AppUtils;
import standin.TranslationServer;

import static com.dravotra.translate.voice.app.TranslateTextTest.index;
import static com.dravotra.translate.voice.app.TranslateTextTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/** The other version's translation screen, its starter and its onboarding language pick. */
@RunWith(RobolectricTestRunner.class)
public class OtherTranslationScreensTest {
    static SharedPreferences prefs() {
        Application app = RuntimeEnvironment.getApplication();
        return app.getSharedPreferences(app.getPackageName(), 0);
    }

    static void pair(String from, String to) {
        // commit writes synchronously, so the values are on disk before the next screen is built;
        // index maps a language name to its list position.
        prefs().edit().putBoolean("tutorial", false).putInt("SpinnerValueFrom", index(from)).putInt("SpinnerValueTo", index(to)).commit();
    }

    static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    static String text(Activity a, int id) {
        // The cast fails for any view that is not a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Opens the translation screen with English to the given language, types "Good morning" and taps translate. */
    static TranslationActivity translate(TranslationServer server, String to) {
        AppUtils.apiBaseUrl = server.baseUrl();
        AppRun.online();
        pair("English", to);
        TranslationActivity a = open(TranslationActivity.class);
        ((EditText) a.findViewById(R.id.tc_et_input)).setText("Good morning");
        a.findViewById(R.id.btn_translate).performClick();
        return a;
    }

    @Test
    public void typedTextIsTranslatedSavedAndFavoured() throws Exception {
        try (TranslationServer server = new TranslationServer()) {
            TranslationActivity a = translate(server, "Spanish");
            // Translation completes asynchronously, so the test waits for both the saved row and
            // the visible output.
            AppRun.await(() -> rows("translation_table") == 1 && a.findViewById(R.id.tc_output_layout).getVisibility() == View.VISIBLE);
            assertEquals("Buenos días", text(a, R.id.tc_tv_output));
            assertEquals(1, rows("translation_table"));
            // The first favourite tap adds a fav_table row, sets favoriteId away from -1 and fills
            // the star; the second tap removes the row.
            a.findViewById(R.id.btn_favorite).performClick();
            ImageView star = a.findViewById(R.id.tc_iv_favorite);
            AppRun.await(() -> a.favoriteId != -1);
            assertEquals(1, rows("fav_table"));
            assertEquals(R.drawable.ic_favourite_filled, shadowOf(star.getDrawable()).getCreatedFromResId());
            a.findViewById(R.id.btn_favorite).performClick();
            AppRun.await(() -> rows("fav_table") == 0);
            assertEquals(0, rows("fav_table"));
            // Clearing empties both the input and the output.
            a.findViewById(R.id.tc_btn_clear_input).performClick();
            assertEquals("", text(a, R.id.tc_et_input));
            assertEquals("", text(a, R.id.tc_tv_output));
        }
    }

    @Test
    public void missingPairShowsNotFoundAndSavesNothing() throws Exception {
        try (TranslationServer server = new TranslationServer()) {
            // The server has no English-to-Japanese translation, so the screen shows the not-found
            // dialog and saves nothing.
            TranslationActivity a = translate(server, "Japanese");
            AppRun.await(() -> ShadowDialog.getLatestDialog() != null);
            TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
            assertEquals(a.getString(R.string.translation_not_found), message.getText().toString());
            assertEquals(0, rows("translation_table"));
            // after the failed translation the screen translates again, without the stop button
            Dialog failed = ShadowDialog.getLatestDialog();
            failed.dismiss();
            a.findViewById(R.id.btn_translate).performClick();
            assertNotEquals(a.getString(R.string.translating_wait), ShadowToast.getTextOfLatestToast());
            // Waits for a new dialog object, since the dismissed one would otherwise still count
            // as the latest.
            AppRun.await(() -> ShadowDialog.getLatestDialog() != failed);
            assertEquals(a.getString(R.string.translation_not_found), ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        }
    }

    @Test
    public void newTranslationOpensTranslationScreen() {
        pair("English", "Spanish");
        open(NewTranslationActivity.class);
        // settle returns the activity intent the new screen started once it has run.
        Intent next = new AppRun().settle();
        assertEquals(TranslationActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void languagePickSwapsSavesAndContinues() {
        pair("English", "Spanish");
        TranslateLangSelectionActivity a = open(TranslateLangSelectionActivity.class);
        assertEquals("English", text(a, R.id.lang_selection_from));
        assertEquals("Spanish", text(a, R.id.lang_selection_to));
        // The default true in getBoolean means a false here proves that opening the screen wrote
        // the flag.
        assertEquals(false, prefs().getBoolean("translationSelectionScreen", true));
        a.findViewById(R.id.lang_selection_swap).performClick();
        // Swap exchanges the two stored indices; the -2 default tells a missing key apart from any
        // real index.
        assertEquals(index("Spanish"), prefs().getInt("SpinnerValueFrom", -2));
        assertEquals(index("English"), prefs().getInt("SpinnerValueTo", -2));
        assertEquals("Spanish", text(a, R.id.lang_selection_from));
        a.findViewById(R.id.lang_selection_to).performClick();
        Intent list = shadowOf(a).getNextStartedActivity();
        assertEquals(LanguageSearchActivity.class.getName(), list.getComponent().getClassName());
        // Tapping the "to" label opens the search with listType 1, the "to" list.
        assertEquals(1, list.getIntExtra("listType", -1));
        a.findViewById(R.id.lang_selection_continue).performClick();
        // Continue ends the screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }
}
