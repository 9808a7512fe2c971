/*
 * Inflates dialog_input_name with no parent and keeps its root LinearLayout plus five children
 * found by id. inflate checks none of the look-ups, so a missing id leaves a null field, and the
 * failure surfaces only when that field is used.
 */
package dialogbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dravotra.translate.voice.app.R;

/**
 * Binding of dialog_input_name: the name field of a saved conversation with its save and cancel
 * buttons.
 */
public final class DialogInputBinding {
    public final LinearLayout root;
    public final LinearLayout contentLayout;
    public final EditText nameEditText;
    public final LinearLayout actionsLayout;
    public final LinearLayout saveButton;
    public final LinearLayout cancelButton;

    public DialogInputBinding(LinearLayout root, LinearLayout contentLayout, EditText nameEditText,
            LinearLayout actionsLayout, LinearLayout saveButton, LinearLayout cancelButton) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.nameEditText = nameEditText;
        this.actionsLayout = actionsLayout;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
    }

    public static DialogInputBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_input_name, null, false);
        // The root cast requires the layout's top view to be a LinearLayout. The save and cancel
        // controls are LinearLayouts, so click listeners go on those rows.
        return new DialogInputBinding((LinearLayout) view, view.findViewById(R.id.input_content_layout),
                view.findViewById(R.id.input_name_edit_text), view.findViewById(R.id.input_actions_layout),
                view.findViewById(R.id.input_save_button), view.findViewById(R.id.input_cancel_button));
    }
}
