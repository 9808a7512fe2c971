package helpers;

import android.content.Context;

/** The languages of the camera, dictionary and feedback screens (the main version's LanguageConfig lists). */
public final class LanguageHelper {
    public final Context context;

    /**
     * Holds the given context; the class keeps no other state.
     */
    public LanguageHelper(Context context) {
        this.context = context;
    }
}
