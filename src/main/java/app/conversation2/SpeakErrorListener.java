/*
 * Reports every MediaPlayer error as unhandled, so Android then calls the player's completion
 * listener.
 */
package app.conversation2;

import android.media.MediaPlayer;

public final class SpeakErrorListener implements MediaPlayer.OnErrorListener {
    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        return false;
    }
}
