package binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of save_chat_dialog, where the user names a conversation before saving it.
 */
public final class SaveChatDialogBinding implements ViewBinding {
    /** The dialog root. */
    public final LinearLayout root;
    /** bg_dialog: the dialog background. */
    public final LinearLayout bgDialog;
    /** no: the cancel button. */
    public final TextView no;
    /** buttonLayout1: the row of buttons. */
    public final LinearLayout buttonLayout;
    /** editText: the chat name. */
    public final EditText editText;
    /** text2: the title. */
    public final TextView title;
    /** yes: the save button. */
    public final TextView yes;

    /** The last argument is the layout tag of the merged holder this class replaces; it is not kept. */
    public SaveChatDialogBinding(LinearLayout root, LinearLayout bgDialog, LinearLayout buttonLayout, EditText editText,
            TextView no, TextView title, TextView yes, int tag) {
        this.root = root;
        this.bgDialog = bgDialog;
        this.buttonLayout = buttonLayout;
        this.editText = editText;
        this.no = no;
        this.title = title;
        this.yes = yes;
    }


    @Override
    public View getRoot() {
        return root;
    }
}
