package utils;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.dravotra.translate.voice.app.R;

/** Dialogs of the other version's screens (dialogHelperProvider): the "no internet" dialog. */
public final class DialogHelper {
    public final Context context;

    public DialogHelper(Context context) {
        this.context = context;
    }

    /** Tells the user the device is offline; nothing is shown for a closing screen. */
    public final void show(Activity activity) {
        // The window of a finishing activity can no longer host the dialog.
        if (activity.isFinishing()) {
            return;
        }
        // Any exception while building or showing is dropped, so a race with the screen closing
        // does not crash it.
        try {
            new AlertDialog.Builder(activity)
                    .setTitle(activity.getString(R.string.no_internet_title))
                    .setMessage(activity.getString(R.string.no_internet))
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                    .show();
        } catch (Exception ignored) {
        }
    }
}
