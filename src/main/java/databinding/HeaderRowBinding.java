package databinding;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

import com.dravotra.translate.voice.app.R;

/**
 * The full-screen "loading ad" overlay AppOpenManager shows for a moment before an app-open ad.
 * Despite its name it is a dialog, not a view binding.
 */
public final class HeaderRowBinding {
    public final Dialog dialog;

    public HeaderRowBinding(Activity activity) {
        dialog = new Dialog(activity);
        // Window features must be requested before setContentView, otherwise the platform throws;
        // keep this call first.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_loading_ad);
        // Not cancelable, so back presses and outside touches do not close it; only dismiss()
        // removes it.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            // Sized after setContentView so the opaque white window covers the whole screen rather
            // than wrapping its content.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    /** Shows the overlay unless the activity is already going away. */
    public void show(Activity activity) {
        // Showing a dialog for a finishing or destroyed activity has no live window to attach to;
        // the isShowing check keeps repeated calls to a single show.
        if (!activity.isFinishing() && !activity.isDestroyed() && !dialog.isShowing()) {
            dialog.show();
        }
    }

    /** Hides the overlay; a window that is already gone is left alone. */
    public void dismiss(Activity activity) {
        if (dialog.isShowing() && !activity.isDestroyed()) {
            dialog.dismiss();
        }
    }
}
