/*
 * Wraps Toast.makeText with LENGTH_SHORT. The toast is returned without being shown, so callers
 * must call show().
 */
package app.ui;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts with a plain message.
 */
public final class ToastHelper {
    private ToastHelper() {
    }

    public static Toast makeText(Context context, String message) {
        return Toast.makeText(context, message, Toast.LENGTH_SHORT);
    }
}
