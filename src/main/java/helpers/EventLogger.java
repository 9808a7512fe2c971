package helpers;

import android.content.Context;

import app.dictionary.DictionaryHelper;

/**
 * Analytics events of the other version's screens, logged as the main version logs its own.
 */
public final class EventLogger {
    private EventLogger() {
    }

    /**
     * The event string is logged exactly as given, with no filtering or renaming.
     */
    public static void log(Context context, String event) {
        DictionaryHelper.logAnalyticsEvent(context, event);
    }
}
