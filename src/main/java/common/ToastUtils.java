package common;

import android.content.Context;

import app.dictionary.AppUtils;

/** Short toasts of the speech-to-text editor, shown as the main version shows them. */
public final class ToastUtils {
    private ToastUtils() {
    }

    /**
     * Shows the same toast as AppData.showToast.
     */
    public static void showToast(Context context, String message) {
        AppUtils.showToast(context, message);
    }
}
