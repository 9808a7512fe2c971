/*
 * Closes the AlertDialog it was built with when the view it is attached to is clicked. In this
 * document ChatHistoryFragment uses type 0 and FavouriteFragment uses type 1 for the Cancel label
 * of the delete-all dialog. Every type value ends in the same null check and dismiss.
 */
package app.chat;

import android.view.View;

import app.listeners.ParamChecks;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.app.AlertDialog;

import translate.ui.ConversationFragment;

public final class DismissClickListener implements View.OnClickListener {
    public final int type;
    public final AlertDialog dialog;

    public DismissClickListener(AlertDialog messageDialog, int i) {
        this.type = i;
        this.dialog = messageDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        AppCompatDialog compatDialog = this.dialog;
        // The branches differ only in which static field they read into a local that is never
        // used; each branch null-checks the dialog and dismisses it.
        switch (i) {
            case 0: {
                int index = ChatHistoryFragment.INDEX;
                ParamChecks.checkNotNullParameter(compatDialog, "$dialog");
                compatDialog.dismiss();
                return;
            }
            case 1: {
                int index = FavouriteFragment.INDEX;
                ParamChecks.checkNotNullParameter(compatDialog, "$dialog");
                compatDialog.dismiss();
                return;
            }
            case 2: {
                int mode = HistoryFragment.DEFAULT_MODE;
                ParamChecks.checkNotNullParameter(compatDialog, "$dialog");
                compatDialog.dismiss();
                return;
            }
            default: {
                int position = ConversationFragment.position;
                ParamChecks.checkNotNullParameter(compatDialog, "$dialog");
                compatDialog.dismiss();
                return;
            }
        }
    }
}
