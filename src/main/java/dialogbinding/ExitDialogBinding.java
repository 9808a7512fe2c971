/*
 * Inflates dialog_exit_landing and binds its title, message, ad container and button row. The
 * button row is wrapped by DialogButtonsBinding.bind. All four children are required: inflate
 * looks them up in a fixed order and throws at the first one missing. getRoot returns the
 * ConstraintLayout root.
 */
package dialogbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravotra.translate.voice.app.R;

import databinding.DialogButtonsBinding;

/**
 * View binding of dialog_exit_landing: the home screen's exit sheet with a title, a message, a
 * native ad frame and the two buttons.
 */
public final class ExitDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView title;
    public final TextView message;
    public final LinearLayout adContainer;
    public final DialogButtonsBinding buttons;

    public ExitDialogBinding(ConstraintLayout root, TextView title, TextView message, LinearLayout adContainer, DialogButtonsBinding buttons) {
        this.root = root;
        this.title = title;
        this.message = message;
        this.adContainer = adContainer;
        this.buttons = buttons;
    }

    public static ExitDialogBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_exit_landing, null, false);
        // id is reassigned before each look-up, so when a check fails it still holds the id of the
        // missing view. For example, a missing message leaves id at exit_dialog_message, and the
        // exception names that resource.
        int id = R.id.exit_dialog_title;
        TextView title = ViewBindings.findChildViewById(view, id);
        if (title != null) {
            id = R.id.exit_dialog_message;
            TextView message = ViewBindings.findChildViewById(view, id);
            if (message != null) {
                id = R.id.exit_dialog_ad;
                LinearLayout ad = ViewBindings.findChildViewById(view, id);
                if (ad != null) {
                    id = R.id.exit_dialog_buttons;
                    // The button row is kept as a plain View and handed whole to
                    // DialogButtonsBinding.bind.
                    View buttons = ViewBindings.findChildViewById(view, id);
                    if (buttons != null) {
                        return new ExitDialogBinding((ConstraintLayout) view, title, message, ad, DialogButtonsBinding.bind(buttons));
                    }
                }
            }
        }
        // This line is reached only when a look-up returned null, because every successful path
        // returns inside the nested checks.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
