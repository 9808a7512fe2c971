/*
 * Advances text-to-speech playback each time a MediaPlayer finishes a clip. Index 0 walks a
 * TtsActivity's chunks list, one chunk per completion, using chunkIndex. Any other index hands the
 * completion to TtsBaseFragment.onSegmentComplete with the same autoPlay flag and translateCode.
 */
package app.listeners;

import android.media.MediaPlayer;

import java.util.ArrayList;

import app.text.TtsBaseFragment;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final boolean autoPlay;
    public final int index;
    public final String translateCode;
    public final Object target;

    public PlaybackCompletionListener(int index, Object target, String translateCode, boolean autoPlay) {
        this.index = index;
        this.target = target;
        this.autoPlay = autoPlay;
        this.translateCode = translateCode;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        int index = this.index;
        boolean autoPlay = this.autoPlay;
        String translateCode = this.translateCode;
        Object obj = this.target;
        switch (index) {
            case 0: {
                TtsActivity ttsActivity = (TtsActivity) obj;
                ParamChecks.checkParamNotNull(ttsActivity, "this$0");
                ParamChecks.checkParamNotNull(translateCode, "$translateCode");
                ArrayList chunks = ttsActivity.chunks;
                if (chunks != null) {
                    // With 3 chunks and chunkIndex 2 (the last), the player is released and
                    // onStopped runs. With chunkIndex 1, the index moves to 2 and chunk 2 is
                    // played with translateCode.
                    if (ttsActivity.chunkIndex == chunks.size() - 1) {
                        ttsActivity.releasePlayer();
                        ttsActivity.onStopped();
                        return;
                    }
                    // setPlaying runs before the index advances, and the same autoPlay value is
                    // passed to the next playTts call.
                    ttsActivity.setPlaying(autoPlay);
                    int nextIndex = ttsActivity.chunkIndex + 1;
                    ttsActivity.chunkIndex = nextIndex;
                    Object chunk = chunks.get(nextIndex);
                    ParamChecks.checkValueNotNull(chunk, "get(...)");
                    ttsActivity.playTts(translateCode, (String) chunk, autoPlay);
                    return;
                }
                // A null chunk list leaves nothing to continue, so speech is stopped instead.
                ttsActivity.stopSpeech();
                return;
            }
            default:
                TtsBaseFragment.onSegmentComplete((TtsBaseFragment) obj, autoPlay, translateCode);
                return;
        }
    }
}
