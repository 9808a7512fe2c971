/*
 * Continues chunked speech: each time a MediaPlayer finishes one text chunk, this listener either
 * asks the owning ChunkSpeaker to speak the next chunk or, after the last chunk, clears the row's
 * selection and stops the player. It reads and advances the speaker's shared chunks list,
 * chunkIndex and selectedPosition. Its views, language code and autoAdvance flag go unchanged into
 * the next speakChunk call, so every chunk in a sequence ends the same way.
 */
package app.conversation2;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;

import app.listeners.ParamChecks;
import app.translation.db.TranslationEntity;

// Chained chunk TTS onCompletion listener
public final class ChainedSpeakCompletionListener implements MediaPlayer.OnCompletionListener {
    public final ImageView speakImage;
    public final ProgressBar progressBar;
    public final TextView speakTxt;
    public final boolean autoAdvance;
    public final ChunkSpeaker owner;
    public final String translateCode;

    public ChainedSpeakCompletionListener(ImageView speakImage, ProgressBar progressBar, TextView speakTxt, ChunkSpeaker owner, String translateCode, boolean autoAdvance) {
        this.owner = owner;
        this.speakImage = speakImage;
        this.progressBar = progressBar;
        this.speakTxt = speakTxt;
        this.autoAdvance = autoAdvance;
        this.translateCode = translateCode;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // All captured values are copied into locals and checked for null before the speaker's
        // chunk state is touched.
        boolean autoAdvanceVal = this.autoAdvance;
        ChunkSpeaker owner = this.owner;
        ParamChecks.checkParameter(owner, "this$0");
        ImageView speakImage = this.speakImage;
        ParamChecks.checkParameter(speakImage, "$speakImage");
        ProgressBar progressBar = this.progressBar;
        ParamChecks.checkParameter(progressBar, "$progressBar");
        TextView speakTxt = this.speakTxt;
        ParamChecks.checkParameter(speakTxt, "$speakTxt");
        String translateCode = this.translateCode;
        ParamChecks.checkParameter(translateCode, "$translateCode");

        ArrayList chunks = owner.chunks;
        // A null chunk list stops the player at once, with no selection change.
        if (chunks != null) {
            // With three chunks the last index is 2, and only then does playback end instead of
            // advancing.
            if (owner.chunkIndex == chunks.size() - 1) {
                int selectedPos = owner.selectedPosition;
                if (selectedPos != -1) {
                    // The entity at the selected row loses its selected flag, and that row is
                    // rebound so it redraws without the playing state.
                    TranslationEntity entity = (TranslationEntity) owner.getCurrentList().get(selectedPos);
                    if (entity != null) {
                        entity.selected = false;
                    }
                    owner.notifyItemChanged(owner.selectedPosition);
                }
                owner.stopPlayer();
            } else {
                // The icon is hidden and the progress bar shown while the next chunk loads;
                // TtsPreparedListener swaps them back when the player is prepared.
                speakImage.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                // The index advances before the read, so index 0 of 3 fetches chunk 1.
                owner.chunkIndex++;
                String nextChunk = (String) chunks.get(owner.chunkIndex);
                ParamChecks.checkValue(nextChunk, "get(...)");
                owner.speakChunk(speakImage, progressBar, speakTxt, translateCode, nextChunk, autoAdvanceVal);
            }
        } else {
            owner.stopPlayer();
        }
    }
}
