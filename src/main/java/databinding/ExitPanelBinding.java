/*
 * Binds the exit panel layout to typed fields so callers reach its ad frame and buttons without
 * looking up ids themselves. inflate builds the view tree with no parent and hands it to bind,
 * which finds each of the seven children by id beneath the root and casts the root to
 * ConstraintLayout. The fields are final and set once in the constructor, so a binding always
 * points at the views of the one tree it was built from.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravotra.translate.voice.app.R;

/**
 * View binding of activity_exit_panel: the native ad frame and the exit, stay, share, rate, close and privacy-policy controls.
 */
public final class ExitPanelBinding implements ViewBinding {
    /**
     * The view that bind received, cast to ConstraintLayout; a root of any other type fails that
     * cast with a ClassCastException.
     */
    public final ConstraintLayout root;
    public final LinearLayout adNative;
    public final ImageView closeButton;
    public final TextView exitButton;
    public final TextView privacyPolicy;
    public final TextView rateButton;
    public final TextView shareButton;
    public final TextView stayButton;

    public ExitPanelBinding(ConstraintLayout root, LinearLayout adNative, ImageView closeButton, TextView exitButton, TextView privacyPolicy, TextView rateButton, TextView shareButton, TextView stayButton) {
        this.root = root;
        this.adNative = adNative;
        this.closeButton = closeButton;
        this.exitButton = exitButton;
        this.privacyPolicy = privacyPolicy;
        this.rateButton = rateButton;
        this.shareButton = shareButton;
        this.stayButton = stayButton;
    }

    public static ExitPanelBinding inflate(LayoutInflater inflater) {
        // Passing null as parent with attachToRoot false leaves the new tree unattached, so the
        // caller must add getRoot() to a window or parent itself.
        return bind(inflater.inflate(R.layout.activity_exit_panel, null, false));
    }

    public static ExitPanelBinding bind(View view) {
        // Children are checked in a fixed order, and the first one absent ends the bind with a
        // NullPointerException naming its resource id. For example, a layout without
        // exit_panel_close fails there even if later ids are also absent.
        LinearLayout adNative = ViewBindings.findChildViewById(view, R.id.exit_panel_ad);
        if (adNative == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.exit_panel_ad)));
        }
        ImageView closeButton = ViewBindings.findChildViewById(view, R.id.exit_panel_close);
        if (closeButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.exit_panel_close)));
        }
        TextView exitButton = ViewBindings.findChildViewById(view, R.id.exit_panel_exit);
        if (exitButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.exit_panel_exit)));
        }
        TextView privacyPolicy = ViewBindings.findChildViewById(view, R.id.exit_panel_privacy);
        if (privacyPolicy == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.exit_panel_privacy)));
        }
        TextView rateButton = ViewBindings.findChildViewById(view, R.id.exit_panel_rate);
        if (rateButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.exit_panel_rate)));
        }
        TextView shareButton = ViewBindings.findChildViewById(view, R.id.exit_panel_share);
        if (shareButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.exit_panel_share)));
        }
        TextView stayButton = ViewBindings.findChildViewById(view, R.id.exit_panel_stay);
        if (stayButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.exit_panel_stay)));
        }
        // Only reached when all seven lookups found their view.
        return new ExitPanelBinding((ConstraintLayout) view, adNative, closeButton, exitButton, privacyPolicy, rateButton, shareButton, stayButton);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
