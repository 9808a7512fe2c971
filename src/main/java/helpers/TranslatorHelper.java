package helpers;

import android.content.Context;

/** Translation requests of the camera, dictionary and feedback screens, to the main version's server (AppUtils.apiBaseUrl). */
public final class TranslatorHelper {
    public final Context context;

    /**
     * Holds the given context; the class keeps no other state.
     */
    public TranslatorHelper(Context context) {
        this.context = context;
    }
}
