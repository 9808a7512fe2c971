/*
 * Reacts to MediaPlayer errors by stopping playback on the target the index picks: 0 is a
 * TtsActivity, 1 a ChunkSpeaker, and anything else a TtsBaseFragment.
 */
package app.listeners;

import android.media.MediaPlayer;

import app.conversation2.ChunkSpeaker;
import app.text.TtsBaseFragment;

public final class MediaErrorListener implements MediaPlayer.OnErrorListener {
    public final int index;
    public final Object target;

    public MediaErrorListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        int index = this.index;
        Object obj = this.target;
        switch (index) {
            case 0: {
                TtsActivity ttsActivity = (TtsActivity) obj;
                ParamChecks.checkParamNotNull(ttsActivity, "this$0");
                ttsActivity.stopSpeech();
                // Returning false tells MediaPlayer the error was not handled, so it goes on to
                // call the player's OnCompletionListener if one is set.
                return false;
            }
            case 1: {
                ChunkSpeaker conversationSpeaker = (ChunkSpeaker) obj;
                ParamChecks.checkParamNotNull(conversationSpeaker, "this$0");
                conversationSpeaker.stopSpeaking();
                return false;
            }
            default: {
                TtsBaseFragment ttsBaseFragment = (TtsBaseFragment) obj;
                int defaultMode = TtsBaseFragment.DEFAULT_MODE;
                ParamChecks.checkParamNotNull(ttsBaseFragment, "this$0");
                ttsBaseFragment.stopPlayback();
                return false;
            }
        }
    }
}
