package tracking;

import android.content.Context;

/** Usage sessions of the camera, dictionary and feedback screens. */
public final class SessionTracker {
    /**
     * The given context is held for as long as this tracker lives.
     */
    public final Context context;

    public SessionTracker(Context context) {
        this.context = context;
    }
}
