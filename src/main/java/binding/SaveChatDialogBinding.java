package binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of save_chat_dialog, where the user names a conversation before saving it. The
 * fields keep the one-letter names ClickHandler and SaveChatClickListener read.
 */
public final class SaveChatDialogBinding implements ViewBinding {
    /** The dialog root. */
    public final LinearLayout b;
    /** bg_dialog: the dialog background. */
    public final LinearLayout c;
    /** no: the cancel button. */
    public final TextView d;
    /** buttonLayout1: the row of buttons. */
    public final LinearLayout e;
    /** editText: the chat name. */
    public final EditText f;
    /** text2: the title. */
    public final TextView g;
    /** yes: the save button. */
    public final TextView h;

    /** The last argument is the layout tag of the merged holder this class replaces; it is not kept. */
    public SaveChatDialogBinding(LinearLayout root, LinearLayout bgDialog, LinearLayout buttonLayout, EditText editText,
            TextView no, TextView title, TextView yes, int tag) {
        // The parameters follow the layout's id order, not the field letters: buttonLayout goes to
        // e and no goes to d. A caller passing views in field order would swap the cancel button
        // and the button row.
        this.b = root;
        this.c = bgDialog;
        this.e = buttonLayout;
        this.f = editText;
        this.d = no;
        this.g = title;
        this.h = yes;
    }

    /**
     * j() returns the same view as getRoot(), but keeps the LinearLayout type for callers that
     * need it.
     */
    public LinearLayout j() {
        return b;
    }

    @Override
    public View getRoot() {
        return b;
    }
}
