package tracking;

import android.content.Context;

/** Analytics events of the camera, dictionary and feedback screens (Firebase Analytics behind it). */
public final class EventTracker {
    /**
     * The given context is held for as long as this tracker lives.
     */
    public final Context context;

    public EventTracker(Context context) {
        this.context = context;
    }
}
