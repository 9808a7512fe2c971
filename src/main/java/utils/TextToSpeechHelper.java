package utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import java.net.URLEncoder;

import app.text.TtsUrl;
import media.PlaybackParamsHelper;

/**
 * Reads phrases aloud for the phrase screens (one singleton, textToSpeechProvider), the way the
 * main version's daily-use rows do: the text is fetched as audio from the speech service
 * (TtsUrl.base) and played by a MediaPlayer at the user's speech speed. One phrase plays at a
 * time.
 */
public final class TextToSpeechHelper {
    public final Context context;
    public MediaPlayer mediaPlayer;

    public TextToSpeechHelper(Context context) {
        this.context = context;
    }

    /**
     * Plays text in the language of the speech code; done runs on the main thread when playback
     * ends, fails or is replaced by another phrase. Only the first 100 characters are sent.
     */
    public final void speak(String text, String speechCode, float speed, Runnable done) {
        stop();
        MediaPlayer player = new MediaPlayer();
        this.mediaPlayer = player;
        try {
            String limited = text.length() > 100 ? text.substring(0, 100) : text;
            String url = TtsUrl.base + "?ie=UTF-8&q=" + URLEncoder.encode(limited, "UTF-8") + "&tl=" + speechCode + "&client=tw-ob";
            player.setDataSource(this.context, Uri.parse(url));
            player.setOnPreparedListener(prepared -> {
                try {
                    prepared.setPlaybackParams(PlaybackParamsHelper.setSpeed(prepared.getPlaybackParams(), speed));
                } catch (Exception ignored) {
                    // The speed stays normal where the player cannot change it
                }
                prepared.start();
            });
            player.setOnCompletionListener(completed -> finished(completed, done));
            player.setOnErrorListener((failed, what, extra) -> {
                finished(failed, done);
                return true;
            });
            player.prepareAsync();
        } catch (Exception e) {
            finished(player, done);
        }
    }

    private void finished(MediaPlayer player, Runnable done) {
        if (this.mediaPlayer == player) {
            stop();
        }
        done.run();
    }

    /** Stops and releases the phrase playing now, if any. */
    public final void stop() {
        MediaPlayer player = this.mediaPlayer;
        this.mediaPlayer = null;
        if (player != null) {
            try {
                player.release();
            } catch (Exception ignored) {
            }
        }
    }
}
