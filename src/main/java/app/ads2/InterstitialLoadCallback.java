/*
 * Receives an ad loaded for an InterstitialAdFragment and stores it in interstitialAd when
 * callbackId is 0, or in rewardedAd for any other id. Each branch clears isLoading and drops the
 * ad if the host activity is finishing, destroyed or changing configuration. Otherwise it resets
 * the controller's ad handle, stores the ad and copies the fragment's adUnitId into
 * AppUtils.selectedLanguageCode. invoke forwards to onAdLoaded and returns Unit.
 */
package app.ads2;

import functions.Callback;
import kotlin.Unit;
import app.dictionary.AppUtils;
import lambdas.SuspendFunctionBase;
import app.listeners.ParamChecks;
import java.util.List;

public final class InterstitialLoadCallback extends SuspendFunctionBase implements Callback {
    /**
     * 0 pairs with the isPrimary request in refreshAd and 1 with the other; the value is fixed per
     * instance.
     */
    public final int callbackId;
    public final InterstitialAdFragment owner;

    public InterstitialLoadCallback(InterstitialAdFragment owner, int callbackId) {
        super(1);
        this.callbackId = callbackId;
        this.owner = owner;
    }

    public final void onAdLoaded(Object obj) {
        int n;
        InterstitialAdFragment interstitialAdFragment;
        n = this.callbackId;
        interstitialAdFragment = this.owner;
        switch (n) {
            case 0:
                ParamChecks.checkNotNullParameter(obj, "ad");
                // Cleared before the activity check, so a dropped ad still leaves isLoading false
                // and a later refreshAd can request again.
                interstitialAdFragment.isLoading = false;
                // The host activity from getActivityContext decides whether the ad is kept, not
                // the fragment's own state.
                if (interstitialAdFragment.getActivityContext().isFinishing() || interstitialAdFragment.getActivityContext().isDestroyed() || interstitialAdFragment.getActivityContext().isChangingConfigurations()) {
                    return;
                }
                interstitialAdFragment.getNativeAdController().setAdHandle(null);
                interstitialAdFragment.interstitialAd = obj;
                List list = AppUtils.items;
                String str = interstitialAdFragment.adUnitId;
                ParamChecks.checkNotNullParameter(str, "<set-?>");
                AppUtils.selectedLanguageCode = str;
                return;
            default:
                ParamChecks.checkNotNullParameter(obj, "ad");
                interstitialAdFragment.isLoading = false;
                if (interstitialAdFragment.getActivityContext().isFinishing() || interstitialAdFragment.getActivityContext().isDestroyed() || interstitialAdFragment.getActivityContext().isChangingConfigurations()) {
                    return;
                }
                interstitialAdFragment.getNativeAdController().setAdHandle(null);
                interstitialAdFragment.rewardedAd = obj;
                List list2 = AppUtils.items;
                String str2 = interstitialAdFragment.adUnitId;
                ParamChecks.checkNotNullParameter(str2, "<set-?>");
                AppUtils.selectedLanguageCode = str2;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int n;
        Unit unit;
        n = this.callbackId;
        unit = Unit.INSTANCE;
        // Both branches make the same call; onAdLoaded chooses the slot.
        switch (n) {
            case 0:
                onAdLoaded(obj);
                return unit;
            default:
                onAdLoaded(obj);
                return unit;
        }
    }
}
