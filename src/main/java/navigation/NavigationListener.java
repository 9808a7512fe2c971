package navigation;

import android.view.View;

/**
 * Told by BubbleNavigationConstraintView which item became active.
 */
public interface NavigationListener {
    /**
     * Receives the item's view and its position among the navigation items.
     */
    void onNavigationChanged(View view, int position);
}
