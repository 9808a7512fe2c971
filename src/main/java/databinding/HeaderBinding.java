package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravotra.translate.voice.app.R;

/**
 * View binding of layout_screen_header, the header included by the camera and feedback screens:
 * back button, title, an action button (the camera's gallery picker) and the premium button.
 */
public final class HeaderBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView actionButton;
    public final ImageView backButton;
    public final ImageView premiumButton;
    public final TextView titleText;

    /**
     * Arguments are positional and three of them are ImageViews, so swapping action, back and
     * premium compiles silently.
     */
    public HeaderBinding(ConstraintLayout root, ImageView actionButton, ImageView backButton, ImageView premiumButton, TextView titleText) {
        this.root = root;
        this.actionButton = actionButton;
        this.backButton = backButton;
        this.premiumButton = premiumButton;
        this.titleText = titleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /** Binds an included header; a missing child ends in the usual "Missing required view" error. */
    public static HeaderBinding bind(View view) {
        // id is overwritten before each lookup, so when a child is missing the message names that
        // child and not the ones checked before it.
        int id = R.id.screen_header_action;
        ImageView actionButton = ViewBindings.findChildViewById(view, id);
        if (actionButton != null) {
            id = R.id.screen_header_back;
            ImageView backButton = ViewBindings.findChildViewById(view, id);
            if (backButton != null) {
                id = R.id.screen_header_premium;
                ImageView premiumButton = ViewBindings.findChildViewById(view, id);
                if (premiumButton != null) {
                    id = R.id.screen_header_title;
                    TextView titleText = ViewBindings.findChildViewById(view, id);
                    if (titleText != null) {
                        // The included root must be a ConstraintLayout; anything else fails here
                        // with ClassCastException.
                        return new HeaderBinding((ConstraintLayout) view, actionButton, backButton, premiumButton, titleText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
