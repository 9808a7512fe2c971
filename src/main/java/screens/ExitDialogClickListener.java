/*
 * Handles the two buttons of the home screen's exit sheet; kind is fixed at construction and
 * decides which branch a tap takes.
 */
package screens;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dravotra.translate.voice.app.new_ui.MainLandingActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Buttons of the home screen's exit dialog: 0 "Rate Us" opens the app's store page and closes the
 * dialog, 1 "Not now" leaves the app.
 */
public final class ExitDialogClickListener implements View.OnClickListener {
    public final MainLandingActivity activity;
    public final Dialog dialog;
    public final int kind;

    public ExitDialogClickListener(MainLandingActivity activity, Dialog dialog, int kind) {
        this.activity = activity;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        MainLandingActivity activity = this.activity;
        if (this.kind == 0) {
            try {
                // The store URL is built from the running package name. If no app can open it, the
                // exception is swallowed and the dialog is still closed.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
            } catch (ActivityNotFoundException unused) {
            }
            // The isShowing check keeps a dialog that is already gone from being dismissed again.
            if (this.dialog.isShowing()) {
                this.dialog.dismiss();
            }
            return;
        }
        // Every kind other than 0 lands here, and the cast needs the dialog to be a
        // BottomSheetDialog or it throws ClassCastException.
        activity.dismissDialog((BottomSheetDialog) this.dialog);
    }
}
