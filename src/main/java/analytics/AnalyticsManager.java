package analytics;

import android.content.Context;

/** Analytics events of the new screens (Firebase Analytics behind it). */
public final class AnalyticsManager {
    public final Context context;

    public AnalyticsManager(Context context) {
        // Stored as given: unlike AdLoader, the application context is not taken here.
        this.context = context;
    }
}
