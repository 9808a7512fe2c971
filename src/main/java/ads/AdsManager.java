package ads;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

/** Ads of the new screens: interstitials go through the shared InterstitialManager. */
public final class AdsManager {
    public final InterstitialManager interstitialManager;

    public AdsManager(InterstitialManager interstitialManager) {
        this.interstitialManager = interstitialManager;
    }

    /** Shows the placement's interstitial if one is ready (and allowed), then runs after. */
    public final void showInterstitial(String placement, Activity activity, boolean enabled, String eventName, Function0 after) {
        // An empty event name becomes null, so no analytics event is logged. eventName must not be
        // null, since isEmpty would throw.
        this.interstitialManager.showInterstitial(placement, activity, enabled, eventName.isEmpty() ? null : eventName, after);
    }
}
