package observers;

import android.view.View;

import com.dravotra.translate.voice.app.new_ui.MainLandingActivity;

import functions.Callback;

/**
 * Handles AppEvents.updates on the home screen (kind 5): when the user has become premium or is
 * offline, the ad frame is hidden.
 */
public final class ActivityObserver implements Callback {
    public final MainLandingActivity activity;
    public final int kind;

    public ActivityObserver(MainLandingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        MainLandingActivity activity = this.activity;
        // Either condition alone hides the ad. Nothing here shows the frame again once the user is
        // back online.
        if (activity.getPreferenceManager().isPremium() || !activity.getConnectivity().isOnline()) {
            // The children are removed as well as hidden, so no ad view stays attached in the
            // frame.
            activity.getBinding().adContainer.removeAllViews();
            activity.getBinding().adContainer.setVisibility(View.GONE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
