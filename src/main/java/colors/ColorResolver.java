package colors;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Colour and permission look-ups on a context, under the names the screens call them by; each hands
 * on to ContextCompat.
 */
public final class ColorResolver {
    /** Read by some callers before a colour look-up; nothing is guarded by it. */
    public static final Object sharedObject = new Object();

    private ColorResolver() {
    }

    /**
     * The four colour methods behave identically. Each returns a resolved ARGB int, not the
     * resource id, taken from the context's current theme.
     */
    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static int resolveColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static int colorOf(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static int resolve(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /**
     * Returns PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1), not a boolean.
     */
    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
