/*
 * Binds the home landing screen. inflate builds the layout with no parent, then bind finds the
 * included toolbar (binding it through LandingToolbarBinding), the ViewPager2 and the ad frame.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dravotra.translate.voice.app.R;

/**
 * View binding of activity_main_landing: toolbar, the pages of the home screen and the ad frame
 * under them.
 */
public final class MainLandingBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LandingToolbarBinding toolbar;
    public final ViewPager2 viewPager;
    public final LinearLayout adContainer;

    public MainLandingBinding(ConstraintLayout root, LandingToolbarBinding toolbar, ViewPager2 viewPager, LinearLayout adContainer) {
        this.root = root;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
        this.adContainer = adContainer;
    }

    public static MainLandingBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_main_landing, null, false));
    }

    public static MainLandingBinding bind(View view) {
        int id = R.id.landing_toolbar;
        // The toolbar is found as a plain View and then bound by LandingToolbarBinding, which
        // throws its own exception naming any missing toolbar child before the pager is tried.
        View toolbar = ViewBindings.findChildViewById(view, id);
        if (toolbar != null) {
            LandingToolbarBinding toolbarBinding = LandingToolbarBinding.bind(toolbar);
            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(view, id);
            if (viewPager != null) {
                id = R.id.landing_ad_container;
                LinearLayout adContainer = ViewBindings.findChildViewById(view, id);
                if (adContainer != null) {
                    // The root view must be a ConstraintLayout; anything else fails the cast.
                    return new MainLandingBinding((ConstraintLayout) view, toolbarBinding, viewPager, adContainer);
                }
            }
        }
        // id holds the last id tried, so a missing view_pager is reported as view_pager even
        // though the toolbar was already bound.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
