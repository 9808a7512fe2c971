package app.media;

import android.media.PlaybackParams;

/**
 * Speed and pitch of a MediaPlayer's PlaybackParams (API 23).
 */
public final class PlaybackParamsHelper {
    private PlaybackParamsHelper() {
    }

    public static PlaybackParams setSpeed(PlaybackParams params, float speed) {
        return params.setSpeed(speed);
    }

    public static PlaybackParams setPitch(PlaybackParams params, float pitch) {
        return params.setPitch(pitch);
    }
}
