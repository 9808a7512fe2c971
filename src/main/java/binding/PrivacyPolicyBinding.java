package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_privacy_policy. The fields keep the one-letter names
 * PrivacyPolicyActivity reads.
 */
public final class PrivacyPolicyBinding implements ViewBinding {
    /** The screen root. */
    public final RelativeLayout b;
    /** back. */
    public final AppCompatImageView c;
    /** textid1: the policy heading. */
    public final TextView d;
    /** nested_Scrollview. */
    public final NestedScrollView e;
    /** privacy_app_toolbar. */
    public final LinearLayout f;
    /** The root again, as the page background. */
    public final RelativeLayout g;
    /** textidd3: the policy text. */
    public final TextView h;

    public PrivacyPolicyBinding(RelativeLayout root, AppCompatImageView back, NestedScrollView scrollView, LinearLayout toolbar,
            RelativeLayout background, TextView textId1, TextView textIdd3) {
        // The constructor only stores the views and does no lookup, so the caller must pass views
        // from activity_privacy_policy.
        this.b = root;
        this.c = back;
        this.e = scrollView;
        this.f = toolbar;
        this.g = background;
        // textId1 goes to d, between c and e, so parameter order and field letters differ.
        this.d = textId1;
        this.h = textIdd3;
    }

    @Override
    public View getRoot() {
        return b;
    }
}
