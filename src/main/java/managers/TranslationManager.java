package managers;

import android.content.Context;

/** Translation requests of the new screens; they go to the main version's server (AppUtils.apiBaseUrl). */
public final class TranslationManager {
    public final Context context;

    public TranslationManager(Context context) {
        // The given context is held for as long as this object lives.
        this.context = context;
    }
}
