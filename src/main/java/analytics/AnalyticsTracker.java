package analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/** Analytics of the translation screen (analyticsTrackerProvider): events go to Firebase Analytics. */
public final class AnalyticsTracker {
    public final Context context;

    public AnalyticsTracker(Context context) {
        this.context = context;
    }

    public final void logEvent(String event) {
        // Any exception is swallowed so logging never breaks the caller. Events are sent with an
        // empty parameter bundle.
        try {
            FirebaseAnalytics.getInstance(this.context).logEvent(event, new Bundle());
        } catch (Exception ignored) {
        }
    }
}
