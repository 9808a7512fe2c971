/*
 * Holds the launch screen's root, an inner layout and one text label, all passed in through the
 * constructor without lookups.
 */
package databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_splash: the launch screen.
 */
public final class SplashBinding implements ViewBinding {
    public final RelativeLayout root;
    public final RelativeLayout container;
    public final TextView label;

    /**
     * container takes rootView2 and label takes tv1.
     */
    public SplashBinding(RelativeLayout rootView, RelativeLayout rootView2, TextView tv1) {
        this.root = rootView;
        this.container = rootView2;
        this.label = tv1;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
