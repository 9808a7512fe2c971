package tts;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import java.net.URLEncoder;

import app.text.TtsUrl;
import media.PlaybackParamsHelper;

/**
 * Speaks one text in one language through the app's speech service (TtsUrl, the same request the
 * chat rows of the main version play), one text at a time: a new request stops the one before.
 * The conversation screens and the phrase screens (at the user's speech speed) share it.
 */
public final class TextToSpeechHelper {
    public final Context context;
    public MediaPlayer player;

    public TextToSpeechHelper(Context context) {
        this.context = context;
    }

    /**
     * Starts playing text in languageCode; onDone runs on the main thread when playback ended or
     * failed. Texts longer than 200 characters are cut at the last space before that length.
     */
    public void speak(String text, String languageCode, Runnable onDone) {
        speak(text, languageCode, 1f, onDone);
    }

    /** The same at the given playback speed (normal where the player cannot change it). */
    public void speak(String text, String languageCode, float speed, Runnable onDone) {
        // Stops first, so even an empty request silences the text that was playing before.
        stop();
        // For empty text or an empty language, onDone runs at once, on the caller's thread rather
        // than from the player.
        if (text == null || text.trim().isEmpty() || languageCode == null || languageCode.isEmpty()) {
            if (onDone != null) {
                onDone.run();
            }
            return;
        }
        String spoken = text.trim();
        if (spoken.length() > 200) {
            // Example: for a 250-character text whose last space before index 200 is at 190, 190
            // characters are kept. With no space past index 0, the text is cut at 200.
            int space = spoken.lastIndexOf(' ', 200);
            spoken = spoken.substring(0, space > 0 ? space : 200);
        }
        MediaPlayer mediaPlayer = new MediaPlayer();
        this.player = mediaPlayer;
        try {
            // Only the text is URL-encoded; languageCode is appended as it is, so it must already
            // be URL-safe.
            Uri uri = Uri.parse(TtsUrl.base + "?ie=UTF-8&q=" + URLEncoder.encode(spoken, "UTF-8")
                    + "&tl=" + languageCode + "&client=tw-ob");
            mediaPlayer.setDataSource(this.context, uri);
            mediaPlayer.setOnPreparedListener(prepared -> {
                // Speed 1 skips setPlaybackParams. A player that rejects the params still starts,
                // at normal speed.
                if (speed != 1f) {
                    try {
                        prepared.setPlaybackParams(PlaybackParamsHelper.setSpeed(prepared.getPlaybackParams(), speed));
                    } catch (Exception ignored) {
                    }
                }
                prepared.start();
            });
            mediaPlayer.setOnCompletionListener(mp -> finish(mp, onDone));
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                finish(mp, onDone);
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener, and onDone runs once.
                return true;
            });
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // A failure during setup still releases the player and calls onDone.
            finish(mediaPlayer, onDone);
        }
    }

    public boolean isSpeaking() {
        try {
            return this.player != null && this.player.isPlaying();
        } catch (Exception e) {
            return false;
        }
    }

    /** Stops and releases the current playback, if any. */
    public void stop() {
        // The onDone of a stopped playback does not run, since the player is released without
        // calling finish.
        MediaPlayer current = this.player;
        this.player = null;
        if (current != null) {
            try {
                current.stop();
            } catch (Exception ignored) {
            }
            current.release();
        }
    }

    private void finish(MediaPlayer mediaPlayer, Runnable onDone) {
        // A player that a newer request has already replaced must not clear the current one.
        if (this.player == mediaPlayer) {
            this.player = null;
        }
        try {
            mediaPlayer.release();
        } catch (Exception ignored) {
        }
        if (onDone != null) {
            onDone.run();
        }
    }
}
