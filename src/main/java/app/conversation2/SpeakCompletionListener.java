/*
 * When speech for a ChildAdapter row ends, the row at the adapter's selectedPosition gets its
 * speaking flag cleared and is rebound so its controls redraw.
 */
package app.conversation2;

import android.media.MediaPlayer;

import app.listeners.ParamChecks;
import model.DailyUseItem;

// TTS MediaPlayer onCompletion listener
public final class SpeakCompletionListener implements MediaPlayer.OnCompletionListener {
    public final ChildAdapter owner;

    public SpeakCompletionListener(ChildAdapter adapter) {
        this.owner = adapter;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        ChildAdapter adapter = this.owner;
        ParamChecks.checkParameter(adapter, "this$0");
        // A value of -1 means no row is selected, and nothing changes.
        int selectedPos = adapter.selectedPosition;
        if (selectedPos != -1) {
            DailyUseItem item = (DailyUseItem) adapter.getCurrentList().get(selectedPos);
            item.speaking = false;
            adapter.notifyItemChanged(adapter.selectedPosition);
        }
    }
}
