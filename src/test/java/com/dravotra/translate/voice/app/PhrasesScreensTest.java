/*
 * Tests the phrase category screen and a category's phrase list. The category screen opens the
 * language search for a result, shows the chosen language, and opens a category's phrases with its
 * tile position. The phrase list translates each phrase through a local TranslationServer, speaks
 * a translation with a MediaPlayer whose source URL is built from TtsUrl.base, and copies it to
 * the clipboard. Failures are reported by toast: one when offline and one when the server cannot
 * translate the pair.
 */
package com.dravotra.translate.voice.app;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dictionary.AppUtils;
import app.text.TtsUrl;
import standin.TranslationServer;
import utils.LanguageUtils;

import com.dravotra.translate.voice.app.activities.dailyuse.PhrasesActivity;
import network.TranslationClient;
import com.dravotra.translate.voice.app.activities.dailyuse.PhrasesCategoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.net.URLEncoder;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The other version's phrase categories, and a category's phrases translated, spoken and copied. */
@RunWith(RobolectricTestRunner.class)
public class PhrasesScreensTest {
    @Test
    public void categoryTileOpensItsPhrasesAndSelectorPicksLanguage() {
        Application app = RuntimeEnvironment.getApplication();
        AppRun run = new AppRun();
        Activity list = run.start(new Intent(app, PhrasesCategoryActivity.class));
        RecyclerView tiles = list.findViewById(R.id.categories_recycler);
        // The adapter holds 10 category tiles.
        assertEquals(10, tiles.getAdapter().getItemCount());
        assertTrue(AppRun.texts(list).contains(list.getString(R.string.appointment)));
        list.findViewById(R.id.language_selector).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(list).getNextStartedActivityForResult();
        // The selector asks the search screen for listType 2, the phrase language list.
        assertEquals(2, pick.intent.getIntExtra("listType", 0));
        // Returns index 5 under posDailyUses as the search would; the screen must then show the
        // name of language 5.
        shadowOf(list).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("posDailyUses", 5));
        assertTrue(AppRun.texts(list).contains(LanguageUtils.getLanguages().get(5).name));
        // Tapping the second tile (child 1) opens PhrasesActivity with itemPos 1.
        tiles.getChildAt(1).performClick();
        Intent next = run.settle();
        assertEquals(PhrasesActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("itemPos", -1));
    }

    @Test
    public void phrasesAreTranslatedSpokenAndCopied() throws Exception {
        try (TranslationServer server = new TranslationServer()) {
            AppUtils.apiBaseUrl = server.baseUrl();
            TtsUrl.base = "http://127.0.0.1:9/translate_tts";
            // Gives every media source a duration of 1000 ms and no preparation delay, so the
            // shadow player can prepare and reach STARTED.
            ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
            AppRun.online();
            Application app = RuntimeEnvironment.getApplication();
            Activity phrases = Robolectric.buildActivity(PhrasesActivity.class, new Intent(app, PhrasesActivity.class).putExtra("itemPos", 0)).setup().get();
            RecyclerView rows = phrases.findViewById(R.id.phrases_recycler);
            AppRun.await(() -> rows.getChildCount() > 0);
            List<String> shown = AppRun.texts(phrases);
            assertTrue(shown.toString(), shown.contains("I am sorry."));
            String spanish = ((TextView) rows.getChildAt(0).findViewById(R.id.translatedDailyUses)).getText().toString();
            // The expected text comes from the same server through TranslationClient for English
            // to Spanish; both sides are trimmed before comparing.
            assertEquals(TranslationClient.translate("I am sorry.", "en", "es").trim(), spanish.trim());
            rows.getChildAt(0).findViewById(R.id.speak_one_id).performClick();
            MediaPlayer player = ((PhrasesActivity) phrases).getDailyUsesAdapter().textToSpeech.player;
            AppRun.await(() -> shadowOf(player).getState() == ShadowMediaPlayer.State.STARTED);
            // The expected speech URL is the base with ie=UTF-8, the URL-encoded translation
            // (URLEncoder turns spaces into '+'), tl=es-ES and client=tw-ob.
            String url = TtsUrl.base + "?ie=UTF-8&q=" + URLEncoder.encode(spanish.trim(), "UTF-8") + "&tl=es-ES&client=tw-ob";
            assertEquals(DataSource.toDataSource(app, Uri.parse(url)), shadowOf(player).getDataSource());
            rows.getChildAt(0).findViewById(R.id.Copy_text).performClick();
            // Reads the first item of the clipboard's primary clip.
            String copied = app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
            assertEquals(spanish.trim(), copied);
            assertEquals(app.getString(R.string.text_copy), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void phrasesFailWithAToastOfflineOrWithoutPair() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, PhrasesActivity.class).putExtra("itemPos", 2);
        // Built before AppRun.online, so the screen has no network and shows the check_net toast.
        Robolectric.buildActivity(PhrasesActivity.class, intent).setup();
        AppRun.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(R.string.check_net), ShadowToast.getTextOfLatestToast());
        try (TranslationServer server = new TranslationServer()) {
            AppUtils.apiBaseUrl = server.baseUrl();
            int japanese = 0;
            while (!LanguageUtils.getLanguages().get(japanese).translateAbbr.equals("ja")) japanese++;
            // Stores that index as DailyUses, the phrase target language, a pair the server cannot
            // translate.
            app.getSharedPreferences(app.getPackageName(), 0).edit().putInt("DailyUses", japanese).commit();
            // Clears the earlier toast so the wait below sees only the new one.
            ShadowToast.reset();
            AppRun.online();
            Robolectric.buildActivity(PhrasesActivity.class, intent).setup();
            AppRun.await(() -> ShadowToast.getLatestToast() != null);
            assertEquals(app.getString(R.string.phrases_translate_failed), ShadowToast.getTextOfLatestToast());
        }
    }
}
