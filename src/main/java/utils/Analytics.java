package utils;

import android.content.Context;

import app.dictionary.DictionaryHelper;

/**
 * Logs a named analytics event (aliases util.Analytics, common.Analytics), handed on to the main
 * version's DictionaryHelper.logAnalyticsEvent.
 */
public final class Analytics {
    private Analytics() {
    }

    /**
     * Makes the same call as AppHelper.logEvent, so events logged under either name are handled
     * alike.
     */
    public static void logEvent(Context context, String event) {
        DictionaryHelper.logAnalyticsEvent(context, event);
    }
}
