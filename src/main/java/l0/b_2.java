package l0;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** ContextCompat under the short name of the screens: getColor hands on to it. */
public final class b_2 {
    private b_2() {
    }

    /**
     * Returns the resolved ARGB colour. colorRes must be a colour resource id.
     */
    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
