/*
 * Binds the landing toolbar layout, giving typed access to its back, title, premium, undo and redo
 * views. bind walks the five ids in order and builds the binding only when all are found.
 * MainLandingBinding calls it on the included toolbar view.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravotra.translate.voice.app.R;

/**
 * View binding of layout_landing_toolbar: the new-UI toolbar with back, title, premium, undo and
 * redo; each screen shows the ones it uses.
 */
public final class LandingToolbarBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView back;
    public final TextView title;
    public final ImageView imgPremium;
    public final ImageView undo;
    public final ImageView redo;

    public LandingToolbarBinding(ConstraintLayout root, ImageView back, TextView title, ImageView imgPremium, ImageView undo, ImageView redo) {
        this.root = root;
        this.back = back;
        this.title = title;
        this.imgPremium = imgPremium;
        this.undo = undo;
        this.redo = redo;
    }

    public static LandingToolbarBinding bind(View view) {
        // id always holds the id being looked up, so when a lookup returns null the exception
        // below names that one. With toolbar_undo absent, id is left at toolbar_undo and later ids
        // are never tried.
        int id = R.id.toolbar_back;
        ImageView back = ViewBindings.findChildViewById(view, id);
        if (back != null) {
            id = R.id.toolbar_title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title != null) {
                id = R.id.toolbar_premium;
                ImageView premium = ViewBindings.findChildViewById(view, id);
                if (premium != null) {
                    id = R.id.toolbar_undo;
                    ImageView undo = ViewBindings.findChildViewById(view, id);
                    if (undo != null) {
                        id = R.id.toolbar_redo;
                        ImageView redo = ViewBindings.findChildViewById(view, id);
                        if (redo != null) {
                            // The root is cast to ConstraintLayout here; any other root type
                            // throws ClassCastException.
                            return new LandingToolbarBinding((ConstraintLayout) view, back, title, premium, undo, redo);
                        }
                    }
                }
            }
        }
        // Reached from the first null lookup; getResourceName turns the int id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
