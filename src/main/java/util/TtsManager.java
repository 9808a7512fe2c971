package util;

import android.content.Context;

/** Speech output of the file and onboarding screens. */
public final class TtsManager {
    public final Context context;

    /**
     * Only keeps the given context; no speech engine starts when it is built.
     */
    public TtsManager(Context context) {
        this.context = context;
    }
}
