/*
 * Holds a dialog's positive and negative buttons. bind finds both under the given view and casts
 * that view to LinearLayout as the root.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravotra.translate.voice.app.R;

/**
 * View binding of layout_dialog_buttons: a dialog's positive and negative buttons.
 */
public final class DialogButtonsBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView positiveButton;
    public final TextView negativeButton;

    public DialogButtonsBinding(LinearLayout root, TextView positiveButton, TextView negativeButton) {
        this.root = root;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    public static DialogButtonsBinding bind(View view) {
        // id is reassigned before each lookup so that the single throw below names whichever
        // button was missing. If the positive button is absent, the negative one is never looked
        // up and the message names dialog_positive_button; if only the negative is absent, it
        // names dialog_negative_button.
        int id = R.id.dialog_positive_button;
        TextView positive = ViewBindings.findChildViewById(view, id);
        if (positive != null) {
            id = R.id.dialog_negative_button;
            TextView negative = ViewBindings.findChildViewById(view, id);
            if (negative != null) {
                return new DialogButtonsBinding((LinearLayout) view, positive, negative);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
