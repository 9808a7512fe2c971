/*
 * Points AppUtils.apiBaseUrl at a TranslationServer and stores the index of the Spanish entry
 * under "DailyUses" in shared preferences. It then opens DictionaryAndFileTranslatorActivity with
 * pos 3 and waits until the last phrase in DictionaryHelper.favoriteList has a translation. Next
 * it taps the first category cell and opens the activity that the tap started. It checks that this
 * activity shows a phrase next to the same translation that TranslationClient.translate returns
 * for it.
 */
package com.dravotra.translate.voice.app;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.dictionary.AppUtils;
import app.dictionary.DictionaryHelper;
import app.dictionary.LanguageConfig;
import model.DailyUseItem;
import standin.TranslationServer;

import com.dravotra.translate.voice.app.activities.DailyUsesExpandActivity;
import com.dravotra.translate.voice.app.activities.DictionaryAndFileTranslatorActivity;
import network.TranslationClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Daily-use categories, then a category's phrases with their Apertium Spanish translations. */
@RunWith(RobolectricTestRunner.class)
public class DailyUsesTest {
    @Test
    public void categoryShowsPhrasesWithSpanishTranslations() throws Exception {
        try (TranslationServer server = new TranslationServer()) {
            // The base URL has to be set before any activity starts, so that requests reach the
            // server the try block opened. The try block closes that server at the end.
            AppUtils.apiBaseUrl = server.baseUrl();
            DictionaryTest.online();
            int spanish = 0;
            // Scans the extended languages from index 0 for translateAbbr "es". The loop has no
            // bound, so the list that initLanguageConfig loaded through online() must contain
            // Spanish, or get throws IndexOutOfBoundsException.
            while (!LanguageConfig.getExtendedLanguages().get(spanish).translateAbbr.equals("es")) {
                spanish++;
            }
            // Writes the index to the preferences file named after the package, in mode 0. commit
            // writes synchronously, so the value is stored before the activity starts and reads
            // it.
            RuntimeEnvironment.getApplication().getSharedPreferences(RuntimeEnvironment.getApplication().getPackageName(), 0)
                    .edit().putInt("DailyUses", spanish).commit();
            AppRun run = new AppRun();
            Activity host = run.start(new Intent(RuntimeEnvironment.getApplication(), DictionaryAndFileTranslatorActivity.class).putExtra("pos", 3));
            List<DailyUseItem> phrases = DictionaryHelper.favoriteList;
            // The condition looks at the last phrase in favoriteList and needs non-empty
            // translatedText. An empty list would make get(-1) throw.
            AppRun.await(() -> !phrases.get(phrases.size() - 1).translatedText.isEmpty());
            assertTrue(AppRun.texts(host).contains(host.getString(R.string.appointment)));

            RecyclerView grid = host.findViewById(R.id.rv_daily_uses);
            // The tapped cell is child 0, the first visible category. run.start is then given the
            // intent that run.settle() returns after the click.
            grid.getChildAt(0).performClick();
            Activity expand = run.start(run.settle());
            assertTrue(expand instanceof DailyUsesExpandActivity);
            // Item 1 of historyList is cast to DailyUseItem. Its expected text comes fresh from
            // TranslationClient with target "es" and source "auto". Both sides are trimmed and
            // lowercased, so differences in case or whitespace do not fail the check.
            DailyUseItem phrase = (DailyUseItem) DictionaryHelper.historyList.get(1);
            assertEquals(TranslationClient.translate(phrase.text, "es", "auto").trim().toLowerCase(), phrase.translatedText.trim().toLowerCase());
            List<String> shown = AppRun.texts(expand);
            // The shown-text list is passed as the assertion message, so a failure prints what the
            // screen held.
            assertTrue(shown.toString(), shown.contains(phrase.text) && shown.contains(phrase.translatedText.trim()));
        }
    }
}
