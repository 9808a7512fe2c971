package app.conversation2;

import android.app.Activity;

import java.util.ArrayList;

import app.billing.SharedPrefsHelper;
import app.translation.db.TranslationEntity;
import app.dictionary.ClipboardCopier;
import app.dictionary.ConnectivityHelper;

/**
 * Translation-history list of the history screen: the speaking adapter of ChunkSpeaker, built by
 * the history fragment's DI base.
 */
public final class UserHistoryAdapter extends ChunkSpeaker {

    public UserHistoryAdapter(Activity activity, ConnectivityHelper connectivityHelper, ClipboardCopier clipboardCopier, SharedPrefsHelper sharedPrefsHelper) {
        super(activity, connectivityHelper, clipboardCopier, sharedPrefsHelper);
    }

    /**
     * Ends the speech of the selected row (player released, chunk state reset). The row's own
     * selected flag and selectedPosition are left for the caller, which redraws that row.
     */
    public final void clearSelection() {
        // The player stops before the chunk state is reset, and index 0 makes the next speech
        // start at the first chunk.
        stopPlayer();
        this.chunks = null;
        this.chunkIndex = 0;
    }

    /** Empties the shown list at once (the table itself is cleared in the background). */
    public final void clear() {
        clearSelection();
        // -1 means no row is selected.
        this.selectedPosition = -1;
        // An empty list, not null, so the diff removes every row.
        submitList(new ArrayList<TranslationEntity>());
    }
}
