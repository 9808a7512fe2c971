/*
 * Drives the speak feature end to end under Robolectric: it picks a speed on the speed screen,
 * translates a long English text into Spanish through a local TranslationServer, taps speak and
 * checks what the shadowed MediaPlayer was given. The Player shadow records each data source URI,
 * each speed set and each player instance in static lists. The assertions read those lists by
 * position, using their sizes as counters of pieces started. Then it stops playback partway
 * through, and checks that Zoom's speak button refuses while offline and plays once the device is
 * back online.
 */
package com.dravotra.translate.voice.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.ConnectivityManager;
import android.net.Uri;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import app.conversation2.AltSelectionViewHolder;
import app.dictionary.AppUtils;
import app.dictionary.LanguageConfig;
import app.text.TtsUrl;
import com.dravotra.translate.voice.app.activities.PlayBackSpeedActivity;
import com.dravotra.translate.voice.app.activities.ZoomActivity;
import standin.TranslationServer;
import translate.ui.TranslateFragment;

/** Speak aloud: the translation is played piece by piece from translate_tts URLs at the chosen speed, on the Translate tab and in Zoom. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SpeakTest.Player.class)
public class SpeakTest {

    /** The host's player, which also keeps the PlaybackParams it is given. */
    @Implements(MediaPlayer.class)
    public static class Player extends ShadowMediaPlayer {
        /**
         * Every URI passed to setDataSource, in call order; one entry is added for each spoken
         * piece.
         */
        static final List<String> urls = new ArrayList<>();
        static final List<Float> speeds = new ArrayList<>();
        /**
         * Kept in the same order as urls, so the last element is the player of the most recent
         * piece.
         */
        static final List<Player> players = new ArrayList<>();
        /**
         * Starts as a default PlaybackParams, so getPlaybackParams never returns null before a
         * speed has been set.
         */
        PlaybackParams params = new PlaybackParams();

        /**
         * The URI and player are recorded before delegating, so a piece is counted even if the
         * shadow's own setDataSource throws.
         */
        @Implementation
        @Override
        protected void setDataSource(Context context, Uri uri) throws IOException {
            urls.add(uri.toString());
            players.add(this);
            super.setDataSource(context, uri);
        }

        @Implementation
        protected PlaybackParams getPlaybackParams() {
            return params;
        }

        /**
         * Does not call the base shadow; it keeps p so that a later getPlaybackParams returns it,
         * and logs only the speed.
         */
        @Implementation
        protected void setPlaybackParams(PlaybackParams p) {
            speeds.add(p.getSpeed());
            params = p;
        }
    }

    /**
     * Index of the first extended language with exactly this name; this is what the spinner
     * preferences store. An unknown name runs past the end of the list and get throws
     * IndexOutOfBoundsException.
     */
    static int extended(String name) {
        int i = 0;
        while (!LanguageConfig.getExtendedLanguages().get(i).name.equals(name)) i++;
        return i;
    }

    @Test
    public void translationIsSpokenInPiecesAtChosenSpeed() throws Exception {
        try (TranslationServer server = new TranslationServer()) {
            AppUtils.apiBaseUrl = server.baseUrl();
            // The address is only compared as a URL prefix below; ShadowMediaPlayer takes its
            // media from the info provider and does not fetch the address.
            TtsUrl.base = "http://127.0.0.1:9/translate_tts";
            // Every source gets a 1000 ms duration and no preparation delay, so each piece plays
            // through and lets the next one start.
            ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
            Context context = RuntimeEnvironment.getApplication();
            SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), 0);
            // Spinner values are indexes into the extended list; English to Spanish is why each
            // URL is expected to carry tl=es-ES.
            prefs.edit().putInt("SpinnerValueFrom", extended("English")).putInt("SpinnerValueTo", extended("Spanish")).commit();
            ConversationTest.installRecognizer();

            // setup() lays out the speed list, so findViewHolderForAdapterPosition(5) finds a
            // holder; the assertion below shows that position 5 selects 1.5f.
            PlayBackSpeedActivity speed = Robolectric.buildActivity(PlayBackSpeedActivity.class).setup().get();
            ((android.view.View) ((AltSelectionViewHolder) speed.binding.speedRecyclerView.findViewHolderForAdapterPosition(5)).binding.container).performClick();
            speed.binding.doneButton.performClick();
            assertEquals(1.5f, prefs.getFloat("SpeechSpeedValue", 0), 0);

            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            TranslateFragment tab = (TranslateFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
            StringBuilder text = new StringBuilder();
            while (text.length() < 400) text.append("the house is big and the garden is green ");
            tab.getBinding().inputText.setText(text.toString().trim());
            tab.getBinding().sendBtnLayout.performClick();
            AppRun.await(() -> tab.getBinding().translatedText.length() > 300);

            tab.getBinding().speakId.performClick();
            // Waits for at least three started pieces and for the speech toggle to report playing.
            AppRun.await(() -> Player.urls.size() >= 3 && AppUtils.speechToggle);
            String translated = tab.getBinding().translatedText.getText().toString();
            List<String> pieces = new ArrayList<>();
            for (String url : Player.urls) {
                Uri uri = Uri.parse(url);
                assertTrue(url, url.startsWith(TtsUrl.base + "?"));
                assertEquals("es-ES", uri.getQueryParameter("tl"));
                pieces.add(uri.getQueryParameter("q"));
                assertTrue(url, uri.getQueryParameter("q").length() <= 150);
                // Padding both sides with spaces means a piece matches only on whole-word
                // boundaries of the translation.
                assertTrue(url, (" " + translated + " ").contains(" " + uri.getQueryParameter("q").trim() + " "));
            }
            assertTrue(pieces.toString(), pieces.size() >= 3);
            // With whitespace removed, the pieces joined in URL order must equal the translation,
            // so they cover it without gaps or overlap.
            assertEquals(tab.getBinding().translatedText.getText().toString().replaceAll("\\s+", ""), String.join("", pieces).replaceAll("\\s+", ""));
            // The first speed applied to a player is the 1.5 chosen earlier.
            assertEquals(1.5f, Player.speeds.get(0), 0);

            // speak again, then tap stop while the first piece plays: the player is released, no more pieces
            int played = Player.urls.size();
            // The second speak starts exactly one new piece; played marks where it begins.
            tab.getBinding().speakId.performClick();
            AppRun.await(() -> Player.urls.size() > played);
            // This tap, made while that piece plays, stops speech; the test waits for its player
            // to reach END, meaning it was released.
            tab.getBinding().speakId.performClick();
            Player last = Player.players.get(Player.players.size() - 1);
            AppRun.await(() -> last.getState() == ShadowMediaPlayer.State.END);
            // Advances the main looper 5 seconds, well past the 1000 ms duration, so any next
            // piece would have started by now.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
            assertEquals(ShadowMediaPlayer.State.END, last.getState());
            assertEquals(played + 1, Player.urls.size());

            // Zoom's speak (ZoomActivity, through TtsActivity) fetches from the same address
            tab.getBinding().zoomId.performClick();
            // Builds ZoomActivity from the intent MainActivity tried to start, since Robolectric
            // does not start it by itself.
            ZoomActivity zoom = Robolectric.buildActivity(ZoomActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            // offline, a tap only says so; back online, the next tap speaks
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Empty capabilities on the active network make the app see no connection.
            shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
            zoom.binding.speakButton.performClick();
            assertEquals(zoom.getString(R.string.check_net), ShadowToast.getTextOfLatestToast());
            AppRun.online();
            zoom.binding.speakButton.performClick();
            // Zoom's first successful speak adds the URL just after the stopped piece's, at index
            // played + 1.
            AppRun.await(() -> Player.urls.size() > played + 1);
            assertTrue(Player.urls.get(played + 1), Player.urls.get(played + 1).startsWith(TtsUrl.base + "?"));
        }
    }
}
