/*
 * Runs one DictionaryServer for the whole class, started in @BeforeClass and closed in
 * @AfterClass, with its URL in the dictionary.server.url system property. open starts
 * DictionaryAndFileTranslatorActivity at pos 1, and search types a word and returns the HTML the
 * WebView was last given. The tests check a known word's definitions and the toast for an unknown
 * word. A third test checks that Translate, in a dictionary launched from MainActivity, returns a
 * result that fills MainActivity's translate input. DailyUsesTest and
 * DictionaryFileEditorScreensTest also call online().
 */
package com.dravotra.translate.voice.app;

import android.app.Activity;
import android.content.Intent;
import android.net.NetworkCapabilities;
import android.webkit.WebView;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import app.dictionary.DictionaryHelper;
import standin.DictionaryServer;

import com.dravotra.translate.voice.app.activities.DictionaryAndFileTranslatorActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Dictionary lookup against the WordNet stand-in; its Translate hands the word to the Translate tab. */
@RunWith(RobolectricTestRunner.class)
public class DictionaryTest {
    static DictionaryServer server;

    @BeforeClass
    public static void up() throws Exception {
        server = new DictionaryServer();
        System.setProperty("dictionary.server.url", server.baseUrl());
    }

    @AfterClass
    public static void down() {
        server.close();
    }

    /** What the splash's start-up does (MyAppClass.initialize), and a host that is online. */
    static void online() {
        // Loads the language config before marking the host online. DailyUsesTest relies on this
        // when it scans the extended language list.
        DictionaryHelper.initLanguageConfig();
        AppRun.online();
    }

    private static Activity open() {
        online();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DictionaryAndFileTranslatorActivity.class).putExtra("pos", 1);
        return new AppRun().start(intent);
    }

    private static String search(Activity activity, String word) {
        WebView web = activity.findViewById(R.id.web_id);
        // Stores the WebView's previous data, or null before any load. A second search in the same
        // activity then waits for new content instead of returning the old page straight away.
        String before = shadowOf(web).getLastLoadData() == null ? null : shadowOf(web).getLastLoadData().data;
        ((EditText) activity.findViewById(R.id.edit_text_id)).setText(word);
        activity.findViewById(R.id.search_dic_id).performClick();
        AppRun.await(() -> shadowOf(web).getLastLoadData() != null && shadowOf(web).getLastLoadData().data != before);
        return shadowOf(web).getLastLoadData().data;
    }

    @Test
    public void dogShowsWordNetDefinitions() {
        Activity activity = open();
        String html = search(activity, "dog");
        assertTrue(html, html.contains("domestic dog") && html.contains("noun"));
    }

    @Test
    public void translateFromTheTranslateTabShortcutFillsTheInput() {
        online();
        MainActivity home = (MainActivity) new AppRun().start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        home.findViewById(R.id.dictionary).performClick();
        // peekNextStartedActivityForResult reads the request without removing it, so
        // getNextStartedActivityForResult on the next line still finds it.
        AppRun.await(() -> shadowOf(home).peekNextStartedActivityForResult() != null);
        Intent asked = shadowOf(home).getNextStartedActivityForResult().intent;
        Activity dictionary = Robolectric.buildActivity(DictionaryAndFileTranslatorActivity.class, asked).setup().get();
        search(dictionary, "house");
        dictionary.findViewById(R.id.translatee_id).performClick();
        // The test built the dictionary itself, so its result code and intent are passed back to
        // MainActivity by hand, against the request MainActivity made.
        shadowOf(home).receiveResult(asked, shadowOf(dictionary).getResultCode(), shadowOf(dictionary).getResultIntent());
        String input = FileAndCameraTest.input(home);
        assertTrue(input, input.contains("house") && input.contains("a dwelling that serves as living quarters"));
    }

    @Test
    public void unknownWordShowsNotFound() {
        Activity activity = open();
        search(activity, "qwzx");
        // Compares against the result_not string resource rather than a literal, so the check
        // follows the app's own wording.
        assertEquals(activity.getString(R.string.result_not), ShadowToast.getTextOfLatestToast());
    }
}
