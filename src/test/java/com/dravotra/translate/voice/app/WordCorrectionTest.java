/*
 * One GrammarServer serves the whole class, and its address is placed in WordSearchTask.apiBaseUrl
 * before any test. The first test enters a sentence with one error, taps search and waits for the
 * mistake list. It checks the first mistake and its message, then taps the first suggested
 * replacement and checks that the input was rewritten. The second test searches with empty input
 * and expects a prompt toast.
 */
package com.dravotra.translate.voice.app;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.models.SentenceModel;
import standin.GrammarServer;
import tasks.WordSearchTask;

import com.dravotra.translate.voice.app.activities.WordCorrectionActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Word correction against the LanguageTool stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WordCorrectionTest {
    static GrammarServer server;

    @BeforeClass
    public static void up() throws Exception {
        server = new GrammarServer();
        WordSearchTask.apiBaseUrl = server.baseUrl();
    }

    @AfterClass
    public static void down() {
        server.close();
    }

    @Test
    public void checkListsMistakesAndReplacementFixesInput() {
        DictionaryTest.online();
        WordCorrectionActivity activity = (WordCorrectionActivity) new AppRun().start(
                new Intent(RuntimeEnvironment.getApplication(), WordCorrectionActivity.class));
        EditText input = activity.findViewById(R.id.edText);
        input.setText("He go to school yesterday.");
        activity.findViewById(R.id.searchIcon).performClick();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Results arrive asynchronously, so the test waits for the list to gain a row.
        AppRun.await(() -> list.getChildCount() > 0);
        // The first entry of the activity's words list is cast to SentenceModel; its source is the
        // word flagged in the sentence.
        SentenceModel mistake = (SentenceModel) activity.words.get(0);
        assertEquals("go", mistake.source);
        assertTrue(AppRun.texts(activity).contains(mistake.message));
        RecyclerView replacements = list.getChildAt(0).findViewById(R.id.rvSub);
        // Each mistake row holds a nested rvSub list; the first child of its first item is the
        // TextView with the suggested word.
        TextView first = (TextView) ((ViewGroup) replacements.getChildAt(0)).getChildAt(0);
        String word = first.getText().toString();
        // The click goes to the replacement row itself, not to its TextView.
        replacements.getChildAt(0).performClick();
        AppRun.await(() -> input.getText().toString().contains(word));
        // Only the flagged word is replaced; the rest of the sentence stays as typed.
        assertEquals("He " + word + " to school yesterday.", input.getText().toString());
    }

    @Test
    public void emptyInputAsksForAWord() {
        DictionaryTest.online();
        Activity activity = new AppRun().start(new Intent(RuntimeEnvironment.getApplication(), WordCorrectionActivity.class));
        activity.findViewById(R.id.searchIcon).performClick();
        // Waits for any toast to appear, then checks that it is the exact prompt.
        AppRun.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(activity.getString(R.string.please_enter_word_first), ShadowToast.getTextOfLatestToast());
    }
}
