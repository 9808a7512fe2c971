/*
 * Binds an already-inflated toolbar view without inflating anything. bind takes the root of the
 * included header and requires five children by id. It returns a binding holding them, or throws
 * an exception naming the first one missing.
 */
package headers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravotra.translate.voice.app.R;

/**
 * View binding of the screen toolbar included as header_view (dictionary screen): back button,
 * title and the share / upgrade / remove-ads actions.
 */
public final class ToolbarBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final TextView titleText;
    public final ImageView shareButton;
    public final ImageView removeAdsButton;
    public final ImageView upgradeButton;

    public ToolbarBinding(ConstraintLayout root, ImageView backButton, TextView titleText, ImageView shareButton,
                          ImageView removeAdsButton, ImageView upgradeButton) {
        this.root = root;
        this.backButton = backButton;
        this.titleText = titleText;
        this.shareButton = shareButton;
        this.removeAdsButton = removeAdsButton;
        this.upgradeButton = upgradeButton;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Look-ups run in the order back, title, share, remove-ads, upgrade. id is updated before each
     * one, so the final throw names the first failure. For example, a toolbar missing
     * toolbar_share_button reports that id even if the two later views are also missing.
     */
    public static ToolbarBinding bind(View view) {
        int id = R.id.toolbar_back_button;
        ImageView backButton = ViewBindings.findChildViewById(view, id);
        if (backButton != null) {
            id = R.id.toolbar_title_text;
            TextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText != null) {
                id = R.id.toolbar_share_button;
                ImageView shareButton = ViewBindings.findChildViewById(view, id);
                if (shareButton != null) {
                    id = R.id.toolbar_remove_ads_button;
                    ImageView removeAdsButton = ViewBindings.findChildViewById(view, id);
                    if (removeAdsButton != null) {
                        id = R.id.toolbar_upgrade_button;
                        ImageView upgradeButton = ViewBindings.findChildViewById(view, id);
                        if (upgradeButton != null) {
                            // The cast requires the passed view itself to be a ConstraintLayout.
                            // ViewBindings.findChildViewById searches only the view's descendants,
                            // never the root itself.
                            return new ToolbarBinding((ConstraintLayout) view, backButton, titleText, shareButton, removeAdsButton, upgradeButton);
                        }
                    }
                }
            }
        }
        // This line is reached only when a required view is missing; the message uses the resource
        // name of the id that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
