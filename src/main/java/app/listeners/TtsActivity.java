/*
 * Base activity that speaks text by streaming audio from a URL built on TtsUrl.base, keeping the
 * current MediaPlayer in mediaPlayer. playTts shortens the text, builds the request URI, hands off
 * the old player and prepares a new one asynchronously; PlaybackStartListener then calls
 * onAudioReady and starts playback. stopSpeech is the shared stop path, used when setup fails and
 * on pause and destroy.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;

import java.net.URLEncoder;
import java.util.ArrayList;

import app.dictionary.AppUtils;
import app.dictionary.DictionaryHelper;
import strings.StringUtils;
import coroutines.Dispatchers;
import coroutines.CoroutineLauncher;
import app.text.PlayerReleaseJob;
import app.text.TtsUrl;

public abstract class TtsActivity extends BaseActivity {
    /**
     * Index into chunks of the part being spoken; ChunkListCallback reads the chunk at this index,
     * so it must stay inside the list.
     */
    public int chunkIndex;
    public ArrayList chunks;
    public MediaPlayer mediaPlayer;

    public void initViews() {
        finish();
    }

    /**
     * Requests speech for text from the TTS endpoint (TtsUrl) and plays it; nothing plays
     * if no URI can be built.
     */
    public final void playTts(String languageCode, String text, boolean autoPlay) {
        Uri uri;
        String speakText = text;
        try {
            // Text over 150 characters is cut to its first 150, trimmed, then cut again at the
            // index of its last space.
            if (text.length() > 150) {
                String head = text.substring(0, 150);
                Intrinsics.checkNotNullExpressionValue(head, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                speakText = StringUtils.trim(head).toString();
                if (StringUtils.contains(speakText, " ")) {
                    // Example: a 200-character text is cut to 150 characters, and if its last
                    // space is at index 140 after trimming, characters 0 to 139 remain. The
                    // contains check keeps lastIndexOf from returning -1.
                    String cut = speakText.substring(0, Math.min(speakText.lastIndexOf(' '), speakText.length()));
                    Intrinsics.checkNotNullExpressionValue(cut, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    speakText = cut;
                }
            }
        } catch (Exception ignored) {
        }
        try {
            String[] mimeTypes = DictionaryHelper.documentMimeTypes;
            // URLEncoder turns spaces into + and escapes other reserved characters for the q
            // parameter.
            String encoded = URLEncoder.encode(speakText, "UTF-8");
            uri = Uri.parse(TtsUrl.base + "?ie=UTF-8&q=" + encoded + "&tl=" + languageCode + "&client=tw-ob");
        } catch (Exception encodeError) {
            // If encoding throws, spaces are replaced with %20 by hand, or the text is used as is
            // when it has none.
            try {
                if (StringUtils.contains(speakText, " ")) {
                    String[] mimeTypes = DictionaryHelper.documentMimeTypes;
                    uri = Uri.parse(TtsUrl.base + "?ie=UTF-8&q=" + StringUtils.replace(speakText, " ", "%20") + "&tl=" + languageCode + "&client=tw-ob");
                } else {
                    String[] mimeTypes = DictionaryHelper.documentMimeTypes;
                    uri = Uri.parse(TtsUrl.base + "?ie=UTF-8&q=" + speakText + "&tl=" + languageCode + "&client=tw-ob");
                }
            } catch (Exception parseError) {
                uri = null;
            }
        }
        if (uri != null) {
            // The field is cleared and the old player's release is handed off before the new one
            // is made.
            releasePlayer();
            try {
                MediaPlayer mediaPlayer = new MediaPlayer();
                try {
                    mediaPlayer.setOnErrorListener(new MediaErrorListener(0, this));
                    mediaPlayer.setDataSource(this, uri);
                    mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(0, this, languageCode, autoPlay));
                    mediaPlayer.setOnPreparedListener(new PlaybackStartListener(0, this, autoPlay));
                    // prepareAsync returns at once; playback begins only in PlaybackStartListener
                    // after the stream is prepared.
                    mediaPlayer.prepareAsync();
                } catch (Exception ignored) {
                    stopSpeech();
                }
                this.mediaPlayer = mediaPlayer;
            } catch (Exception ignored) {
                stopSpeech();
            }
        }
    }

    public final void releasePlayer() {
        try {
            MediaPlayer mediaPlayer = this.mediaPlayer;
            if (mediaPlayer != null) {
                // The release runs on the IO dispatcher so it does not block the calling thread.
                CoroutineLauncher.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.IO), null, new PlayerReleaseJob(mediaPlayer, null), 3);
            }
        } catch (Exception ignored) {
        }
        // Cleared right away, even though the release itself may still be pending.
        this.mediaPlayer = null;
    }

    /**
     * Resets speechToggle, releases the player and notifies the subclass that playback stopped.
     */
    public final void stopSpeech() {
        AppUtils.speechToggle = true;
        releasePlayer();
        onStopped();
    }

    public abstract void onAudioReady(boolean autoPlay);

    public abstract void onStopped();

    public abstract void setPlaying(boolean playing);

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    public void onDestroy() {
        stopSpeech();
        super.onDestroy();
    }

    public void onPause() {
        // Stopping on pause keeps audio from playing while the activity is not in front.
        stopSpeech();
        super.onPause();
    }
}
