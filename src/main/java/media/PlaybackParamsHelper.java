package media;

import android.media.PlaybackParams;

/**
 * Speed and pitch settings for MediaPlayer playback (API 23+): the TTS players apply the user's
 * prefs (SpeechSpeedValue, speechSpeedPitch) through it.
 */
public final class PlaybackParamsHelper {
    private PlaybackParamsHelper() {
    }

    /** Call before the other methods on API 23+; nothing needs preparing on current platforms. */
    public static void init() {
    }

    public static PlaybackParams createParams() {
        // A fresh set of parameters that still has to be applied with
        // MediaPlayer.setPlaybackParams.
        return new PlaybackParams();
    }

    public static PlaybackParams setSpeed(PlaybackParams params, float speed) {
        // Returns the same params object, so the calls can be chained. A speed of 1.0 is normal
        // speed.
        return params.setSpeed(speed);
    }

    public static PlaybackParams setPitch(PlaybackParams params, float pitch) {
        return params.setPitch(pitch);
    }
}
