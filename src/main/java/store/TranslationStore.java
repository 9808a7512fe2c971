package store;

import android.content.Context;

/**
 * Translation store of the conversation screen (one per app); the screen keeps it as it is injected.
 */
public final class TranslationStore {
    public final Context context;

    public TranslationStore(Context context) {
        // The context is kept exactly as passed.
        this.context = context;
    }
}
