package core;

import android.view.View;

import com.dravotra.translate.voice.app.MainActivity;

import navigation.NavigationListener;

/**
 * The tab bar's listener on the home screen. BubbleNavigationConstraintView reads the activity
 * from it and switches the tab fragments itself.
 */
public final class HostNavigationListener implements NavigationListener {
    public final MainActivity activity;

    public HostNavigationListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Called on every tab change. The view and the position are not used.
     */
    @Override
    public final void onNavigationChanged(View view, int position) {
        // The bar has already shown the tab's fragment through activity.showFragment.
    }
}
