package conversation;

import android.app.Dialog;
import android.view.View;

/**
 * Close button of the conversation screen's dialogs: dismisses the dialog and nothing else.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DismissClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The only effect is dismissing the dialog. kind is not read.
        this.dialog.dismiss();
    }
}
