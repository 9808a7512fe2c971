/*
 * Each test starts its own TranslationServer, points the app at it and opens the home screen on a
 * given language pair via home. It then types text and taps translate via translate. Results are
 * checked on the tab, in the latest toast, and in the row count of translation_table, read
 * straight from the translator_db SQLite file. The three cases are a found translation, a pair the
 * server lacks, and blank input.
 */
package com.dravotra.translate.voice.app;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.NetworkCapabilities;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.dictionary.AppUtils;
import app.dictionary.LanguageConfig;
import models.LanguageItem;
import standin.TranslationServer;
import translate.ui.TranslateFragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The Translate tab sends typed text to the translation server and saves the result. */
@RunWith(RobolectricTestRunner.class)
public class TranslateTextTest {
    /**
     * A new server for each test; tearDown closes it.
     */
    TranslationServer server;

    @Before
    public void setUp() throws Exception {
        server = new TranslationServer();
        // Both the system property and the static field are pointed at this server.
        System.setProperty("translator.server.url", server.baseUrl());
        AppUtils.apiBaseUrl = server.baseUrl();
    }

    @After
    public void tearDown() {
        server.close();
    }

    /** Starts the app from the launcher to the home screen with the given language pair and returns its Translate tab. */
    static TranslateFragment home(String from, String to) {
        Application app = RuntimeEnvironment.getApplication();
        AppRun.online();
        // Preferences are committed before launch so the activity reads them when it starts.
        app.getSharedPreferences(app.getPackageName(), 0).edit().putBoolean("tutorial", false)
                .putInt("SpinnerValueFrom", index(from)).putInt("SpinnerValueTo", index(to)).commit();
        MainActivity main = (MainActivity) new AppRun().launch();
        // Fragments attach asynchronously; the first TranslateFragment found is returned,
        // otherwise an AssertionError is thrown.
        AppRun.await(() -> false == main.getSupportFragmentManager().getFragments().isEmpty());
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TranslateFragment) {
                return (TranslateFragment) f;
            }
        }
        throw new AssertionError("no Translate tab");
    }

    /**
     * Same lookup as the spinner preferences need, but an unknown name fails the test with that
     * name instead of running off the list.
     */
    static int index(String name) {
        List<LanguageItem> list = LanguageConfig.getExtendedLanguages();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).name.equals(name)) {
                return i;
            }
        }
        throw new AssertionError(name);
    }

    /** Types the text, taps translate and waits until the tab is no longer translating. */
    static void translate(TranslateFragment tab, String text) {
        tab.getBinding().editTextId.setText(text);
        tab.getBinding().sendBtnLayout.performClick();
        // Returns only once the isTranslating flag clears, so the result text or toast is already
        // in place.
        AppRun.await(() -> !tab.isTranslating);
    }

    static int rows(String table) {
        Application app = RuntimeEnvironment.getApplication();
        // Before the database file exists, the count is 0 without trying to open it.
        if (!app.getDatabasePath("translator_db").exists()) {
            return 0;
        }
        // The file is opened read-only; try-with-resources closes both the cursor and the
        // database. The table name is concatenated, so pass only known names.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("translator_db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery("SELECT COUNT(*) FROM " + table, null)) {
            c.moveToFirst();
            return c.getInt(0);
        } catch (android.database.sqlite.SQLiteException e) {
            return 0; // Room has not created its tables yet
        }
    }

    @Test
    public void typedTextIsTranslatedAndSaved() {
        TranslateFragment tab = home("English", "Spanish");
        translate(tab, "Good morning");
        assertEquals("Buenos días", tab.getBinding().translatedText.getText().toString());
        // Saving can finish after the translation shows, so the test waits for the row; the next
        // line then pins the count to exactly one.
        AppRun.await(() -> rows("translation_table") == 1);
        assertEquals(1, rows("translation_table"));
    }

    @Test
    public void missingPairShowsNotFoundAndSavesNothing() {
        // English to Japanese is the case where the server finds no translation: a result_not
        // toast, empty output and no saved row are expected.
        TranslateFragment tab = home("English", "Japanese");
        translate(tab, "Good morning");
        assertEquals(tab.getString(R.string.result_not), ShadowToast.getTextOfLatestToast());
        assertEquals("", tab.getBinding().translatedText.getText().toString());
        assertEquals(0, rows("translation_table"));
    }

    @Test
    public void emptyInputIsNotSent() {
        TranslateFragment tab = home("English", "Spanish");
        // Whitespace-only input counts as empty: an enter_text toast and nothing saved.
        translate(tab, "  ");
        assertEquals(tab.getString(R.string.enter_text), ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows("translation_table"));
    }
}
