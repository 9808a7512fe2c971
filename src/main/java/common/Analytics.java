package common;

import android.content.Context;

import app.dictionary.DictionaryHelper;

/**
 * Event logging of the conversation screen (one per app), handed on to the app's analytics log.
 */
public final class Analytics {
    /**
     * Held for the object's lifetime; event names go on to DictionaryHelper unchanged.
     */
    public final Context context;

    public Analytics(Context context) {
        this.context = context;
    }

    public void logEvent(String event) {
        DictionaryHelper.logAnalyticsEvent(this.context, event);
    }
}
