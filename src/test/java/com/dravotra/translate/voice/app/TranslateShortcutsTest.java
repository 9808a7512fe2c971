/*
 * Opens the home screen through AppRun, taps three shortcut buttons in turn and, after each tap,
 * reads the intent that settle() returns to check the target screen. Daily use and dictionary are
 * also told apart by their "pos" extra, 3 and 1.
 */
package com.dravotra.translate.voice.app;

import android.app.Activity;
import android.content.Intent;

import com.dravotra.translate.voice.app.activities.DictionaryAndFileTranslatorActivity;
import com.dravotra.translate.voice.app.activities.WordCorrectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** The Translate tab's shortcuts: word correction and dictionary after the interstitial's no-fill, daily use at once. */
@RunWith(RobolectricTestRunner.class)
public class TranslateShortcutsTest {
    @Test
    public void shortcutsOpenTheirScreens() {
        // The device is put online before launch, as the other screen tests also do.
        DictionaryTest.online();
        AppRun run = new AppRun();
        Activity home = run.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        home.findViewById(R.id.wordCorrectionBtn).performClick();
        assertEquals(WordCorrectionActivity.class.getName(), run.settle().getComponent().getClassName());
        home.findViewById(R.id.dailyUsesBtn).performClick();
        // getIntExtra falls back to 0, so a missing extra fails here instead of passing.
        assertEquals(3, run.settle().getIntExtra("pos", 0));
        home.findViewById(R.id.dictionary).performClick();
        Intent dictionary = run.settle();
        assertEquals(DictionaryAndFileTranslatorActivity.class.getName(), dictionary.getComponent().getClassName());
        assertEquals(1, dictionary.getIntExtra("pos", 0));
    }
}
