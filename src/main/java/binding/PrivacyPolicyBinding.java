/*
 * Holds the views of the privacy policy screen: root, back button, toolbar, scroll view and the
 * two policy texts. It has no inflate or bind helpers, so the caller finds each view and passes it
 * in.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_privacy_policy.
 */
public final class PrivacyPolicyBinding implements ViewBinding {
    /** The screen root. */
    public final RelativeLayout root;
    /** back. */
    public final AppCompatImageView back;
    /** textid1: the policy heading. */
    public final TextView textId1;
    /** nested_Scrollview. */
    public final NestedScrollView scrollView;
    /** privacy_app_toolbar. */
    public final LinearLayout toolbar;
    /** The root again, as the page background. */
    public final RelativeLayout background;
    /** textidd3: the policy text. */
    public final TextView textIdd3;

    /**
     * Parameter order differs from field order, with the two text views last; root and background
     * share a type, so swapping them still compiles.
     */
    public PrivacyPolicyBinding(RelativeLayout root, AppCompatImageView back, NestedScrollView scrollView, LinearLayout toolbar,
            RelativeLayout background, TextView textId1, TextView textIdd3) {
        this.root = root;
        this.back = back;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.background = background;
        this.textId1 = textId1;
        this.textIdd3 = textIdd3;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
