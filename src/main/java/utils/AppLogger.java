package utils;

import android.content.Context;
import android.util.Log;

/** The translation screen's logger (appLoggerProvider): debug lines under one tag. */
public final class AppLogger {
    public final Context context;

    public AppLogger(Context context) {
        this.context = context;
    }

    /**
     * Every message is written at debug level under the one "TranslationApp" tag.
     */
    public final void log(String message) {
        Log.d("TranslationApp", message);
    }
}
