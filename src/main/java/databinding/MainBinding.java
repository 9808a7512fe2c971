/*
 * Holds the home screen's tab bar, toolbar icons and containers. Most views come from the caller
 * through the constructor. Two are found under the root by id when the constructor runs, so they
 * reflect the tree as it is at that moment. Several fields are aliases for a view already held by
 * another field.
 */
package databinding;

import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.dravotra.translate.voice.app.R;
import com.dravotra.translate.voice.app.top_tab.BubbleNavigationConstraintView;
import com.dravotra.translate.voice.app.top_tab.BubbleToggleView;

/**
 * View binding of activity_main: the home screen with the top tab bar and the fragment container.
 */
public final class MainBinding implements ViewBinding {
    public final RelativeLayout root;
    public final BubbleToggleView cameraID;
    public final BubbleToggleView conversationID;
    public final BubbleToggleView dailyUserID;
    public final ImageView history;
    public final RelativeLayout main;
    public final HorizontalScrollView menu;
    public final ImageView removeAdScreen;
    public final ImageView settings;
    public final ImageView themeChange;
    public final LinearLayout tool;
    public final TextView toolText;
    public final BubbleNavigationConstraintView topNavigationConstraint;
    /**
     * bottomNavigation and bottomBar are both set to topNavigationConstraint, so all three names
     * reach one navigation view.
     */
    public final BubbleNavigationConstraintView bottomNavigation;
    public final BubbleNavigationConstraintView bottomBar;
    public final BubbleToggleView translationID;
    /**
     * adContainer is the same ImageView as removeAdScreen.
     */
    public final ImageView adContainer;
    /** Not passed in; looked up under the root by id. */
    public final FragmentContainerView fragmentContainer;
    /** Not passed in; looked up under the root by id. */
    public final LinearLayout bannerContainer;

    public MainBinding(RelativeLayout rootView, BubbleToggleView cameraID, BubbleToggleView conversationID, BubbleToggleView dailyUserID, ImageView history, RelativeLayout main, HorizontalScrollView menu, ImageView removeAdScreen, ImageView settings, ImageView themeChange, LinearLayout tool, TextView toolText, BubbleNavigationConstraintView topNavigationConstraint, BubbleToggleView translationID) {
        this.root = rootView;
        this.cameraID = cameraID;
        this.conversationID = conversationID;
        this.dailyUserID = dailyUserID;
        this.history = history;
        this.main = main;
        this.menu = menu;
        this.removeAdScreen = removeAdScreen;
        this.settings = settings;
        this.themeChange = themeChange;
        this.tool = tool;
        this.toolText = toolText;
        this.topNavigationConstraint = topNavigationConstraint;
        this.bottomNavigation = topNavigationConstraint;
        this.bottomBar = topNavigationConstraint;
        this.translationID = translationID;
        this.adContainer = removeAdScreen;
        // findViewById searches the root and its descendants and returns null when no view has the
        // id, so these two fields can be null. The tree must be complete before the constructor
        // runs.
        this.fragmentContainer = rootView.findViewById(R.id.fragmentContainer);
        // bannerContainer takes the view with id premium_badge, which must be a LinearLayout or
        // the assignment fails with a ClassCastException.
        this.bannerContainer = rootView.findViewById(R.id.premium_badge);
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
