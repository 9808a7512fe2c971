package analytics;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

/** App event logger of the text editor's injected set (eventLoggerProvider): Firebase Analytics. */
public final class EventLogger {
    public final FirebaseAnalytics analytics;

    public EventLogger(Context context) {
        // The instance is looked up once here. Unlike AnalyticsTracker.logEvent, no exception is
        // caught.
        this.analytics = FirebaseAnalytics.getInstance(context);
    }
}
