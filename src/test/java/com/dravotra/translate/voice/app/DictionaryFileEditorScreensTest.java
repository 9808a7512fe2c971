/*
 * Builds three activities directly with Robolectric.buildActivity. DictionaryActivity looks up a
 * word on a DictionaryServer and closes from its back button. FileActivity reads a picked text
 * file, translates it through a TranslationServer and shares the result, or shows a toast when the
 * file is empty. TextEditorActivity takes dictation, undoes, redoes, resizes and aligns text,
 * saves it to text_documents.db and reloads it by row id. Each server URL is set, as a system
 * property or on AppUtils.apiBaseUrl, before the activity is built, and try-with-resources closes
 * the server after its test.
 */
package com.dravotra.translate.voice.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.dravotra.translate.voice.app.activities.DictionaryActivity;
import com.dravotra.translate.voice.app.activities.FileActivity;
import com.dravotra.translate.voice.app.new_ui.speech_to_text.TextEditorActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.dictionary.AppUtils;
import standin.DictionaryServer;
import standin.TranslationServer;

/** The other version's dictionary, file translator and dictation editor screens, each started by its intent. */
@RunWith(RobolectricTestRunner.class)
public class DictionaryFileEditorScreensTest {
    /**
     * Robolectric's application for the running test. JUnit creates a new instance for each test,
     * so this field always refers to the current test's application.
     */
    Application app = RuntimeEnvironment.getApplication();

    /**
     * Writes an int to the preferences file named after the package. It uses commit so that the
     * value is stored before the next activity is built.
     */
    void prefs(String key, int value) {
        app.getSharedPreferences(app.getPackageName(), 0).edit().putInt(key, value).commit();
    }

    @Test
    public void dictionaryLooksUpAWordAndBackCloses() throws Exception {
        try (DictionaryServer server = new DictionaryServer()) {
            // The dictionary server's address goes in the dictionary.server.url system property,
            // not in AppUtils.apiBaseUrl. It must be set before the activity is built.
            System.setProperty("dictionary.server.url", server.baseUrl());
            DictionaryTest.online();
            Activity activity = Robolectric.buildActivity(DictionaryActivity.class).setup().get();
            assertTrue(AppRun.texts(activity).contains("Dictionary"));
            WebView web = activity.findViewById(R.id.web_id);
            ((EditText) activity.findViewById(R.id.edit_text_id)).setText("dog");
            activity.findViewById(R.id.search_dic_id).performClick();
            // getLastLoadData stays null until loadData has been called on the WebView, so the
            // condition holds once the lookup result has been loaded.
            AppRun.await(() -> shadowOf(web).getLastLoadData() != null);
            String html = shadowOf(web).getLastLoadData().data;
            assertTrue(html, html.contains("domestic dog") && html.contains("noun"));
            activity.findViewById(R.id.toolbar_back_button).performClick();
            // isFinishing turns true once the back button's click calls finish().
            AppRun.await(activity::isFinishing);
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void fileTextIsTranslatedAndShared() throws Exception {
        try (TranslationServer server = new TranslationServer()) {
            AppUtils.apiBaseUrl = server.baseUrl();
            AppRun.online();
            // Saves slot 0 as English and slot 1 as Spanish through LanguageSearchTest.pick,
            // before FileActivity is built.
            LanguageSearchTest.pick(0, "english", "English"); // the pair as the translator's language screen saves it
            LanguageSearchTest.pick(1, "spa", "Spanish");
            Activity activity = Robolectric.buildActivity(FileActivity.class).setup().get();
            File txt = File.createTempFile("doc", ".txt");
            Files.writeString(txt.toPath(), "The cat is black.");
            activity.findViewById(R.id.file_open_button).performClick();
            // Idles the main looper so the request posted by the click is recorded before
            // getNextStartedActivityForResult reads it.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_GET_CONTENT, asked.getAction());
            // Answers the recorded request with RESULT_OK and the file's uri, which delivers
            // onActivityResult the way a real picker would.
            shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(txt)));
            TextView result = activity.findViewById(R.id.file_result_text);
            AppRun.await(() -> result.getText().length() > 0);
            assertEquals("The cat is black.", ((TextView) activity.findViewById(R.id.file_source_text)).getText().toString().trim());
            // The result is trimmed and lowercased, so only the words of the translation are
            // compared.
            assertEquals("el gato es negro.", result.getText().toString().trim().toLowerCase());
            activity.findViewById(R.id.file_share_button).performClick();
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            // Joins both actions into one string, so a single assertion checks the chooser and the
            // inner send intent and its failure message shows both.
            assertEquals(Intent.ACTION_CHOOSER + " " + Intent.ACTION_SEND, chooser.getAction() + " " + send.getAction());
            assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), send.getStringExtra(Intent.EXTRA_TEXT).toLowerCase().contains("gato"));
        }
    }

    @Test
    public void emptyFileShowsNoTextToast() throws Exception {
        // No server is started here. createTempFile leaves the file with zero bytes.
        Activity activity = Robolectric.buildActivity(FileActivity.class).setup().get();
        activity.findViewById(R.id.file_open_button).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(File.createTempFile("empty", ".txt"))));
        // getLatestToast stays null until a toast is shown, so the condition waits for the first
        // toast.
        AppRun.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("No text could be read from this file", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editorDictatesEditsSavesAndReopens() throws Exception {
        prefs("DailyUses", 60);
        // RECORD_AUDIO is granted on the shadow application before the editor is built, so any
        // check of that permission finds it granted.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new android.content.pm.ActivityInfo();
        info.activityInfo.packageName = "com.google.android.googlequicksearchbox";
        info.activityInfo.name = "VoiceSearch";
        // Registers an activity for ACTION_RECOGNIZE_SPEECH, so a package-manager query for speech
        // recognizers finds a match on the test host.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), info);
        TextEditorActivity editor = Robolectric.buildActivity(TextEditorActivity.class).setup().get();
        EditText text = editor.findViewById(R.id.editor_text);
        editor.findViewById(R.id.editor_mic_button).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(editor.findViewById(R.id.editor_listening_indicator).isShown());
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of("hello world")));
        // Delivers a recognition result to the editor's speechRecognizer listener through its
        // shadow, as if "hello world" had been heard.
        shadowOf(editor.speechRecognizer).triggerOnResults(results);
        AppRun.await(() -> text.getText().toString().contains("hello world"));
        assertEquals("hello world", text.getText().toString().trim());

        text.append(" again");
        // Idles the main looper after the append and before undo. Undo is then expected to restore
        // "hello world", and redo to bring back " again".
        shadowOf(android.os.Looper.getMainLooper()).idle();
        editor.findViewById(R.id.editor_undo_button).performClick();
        assertEquals("hello world", text.getText().toString().trim());
        editor.findViewById(R.id.editor_redo_button).performClick();
        assertEquals("hello world again", text.getText().toString().trim());
        // Size and gravity are read just before each tap, so the checks pass whatever the starting
        // values are.
        float size = text.getTextSize();
        editor.findViewById(R.id.editor_increase_size_button).performClick();
        assertTrue(text.getTextSize() > size);
        int gravity = text.getGravity();
        editor.findViewById(R.id.editor_align_button).performClick();
        assertTrue(text.getGravity() != gravity);

        editor.findViewById(R.id.editor_toolbar_save).performClick();
        AppRun.await(() -> "Text saved".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Text saved", ShadowToast.getTextOfLatestToast());
        long id;
        // Reads the editor's database file directly. moveToLast takes the last row the query
        // returns, and that row's id is kept for reopening.
        try (android.database.Cursor c = app.openOrCreateDatabase("text_documents.db", 0, null).rawQuery("SELECT id, text FROM text_documents", null)) {
            assertTrue(c.moveToLast());
            assertEquals("hello world again", c.getString(1).trim());
            id = c.getLong(0);
        }
        // A new editor is built with the saved row's id as the "id" extra. The condition waits
        // until it has loaded non-empty text.
        Activity reopened = Robolectric.buildActivity(TextEditorActivity.class, new Intent(app, TextEditorActivity.class).putExtra("id", id)).setup().get();
        EditText loaded = reopened.findViewById(R.id.editor_text);
        AppRun.await(() -> loaded.getText().length() > 0);
        assertEquals("hello world again", loaded.getText().toString().trim());
    }
}
