package components;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

/**
 * Cancel of the home screen's exit dialog (kind 1, back or a tap outside): the dialog closes and
 * the user stays in the app.
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final Activity activity;
    public final Dialog dialog;
    public final int kind;

    public DialogCancelListener(Activity activity, Dialog dialog, int kind) {
        this.activity = activity;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Skips dismiss when the dialog is already gone or the activity is closing.
        if (this.dialog.isShowing() && !this.activity.isFinishing()) {
            this.dialog.dismiss();
        }
    }
}
