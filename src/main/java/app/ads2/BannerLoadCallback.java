/*
 * Receives a loaded ad and stores it in one of three slots of a BannerAdFragment, chosen by
 * callbackId: 0 fills currentAd, 1 fills primaryAd, and any other value fills secondaryAd. invoke
 * forwards to onAdLoaded and returns Unit, so the object can be passed wherever a one-argument
 * function is expected. Each branch drops the ad when the owner is finishing, destroyed or
 * changing configuration. Otherwise it clears the controller's ad handle, stores the ad and copies
 * the owner's adUnitId into AppUtils.selectedLanguageCode.
 */
package app.ads2;

import functions.Callback;
import kotlin.Unit;
import app.dictionary.AppUtils;
import lambdas.SuspendFunctionBase;
import app.listeners.ParamChecks;
import java.util.List;

public final class BannerLoadCallback extends SuspendFunctionBase implements Callback {
    /**
     * Selects the slot; it is fixed at construction, so one instance always writes the same field.
     */
    public final int callbackId;
    public final BannerAdFragment owner;

    public BannerLoadCallback(BannerAdFragment owner, int callbackId) {
        super(1);
        this.callbackId = callbackId;
        this.owner = owner;
    }

    public final void onAdLoaded(Object obj) {
        int n;
        BannerAdFragment bannerAdFragment;
        n = this.callbackId;
        bannerAdFragment = this.owner;
        switch (n) {
            case 0:
                ParamChecks.checkNotNullParameter(obj, "ad");
                if (bannerAdFragment.isFinishing() || bannerAdFragment.isDestroyed() || bannerAdFragment.isChangingConfigurations()) {
                    return;
                }
                // The handle is reset to null before the slot is filled, in this branch and in
                // both others.
                bannerAdFragment.getNativeAdController().setAdHandle(null);
                bannerAdFragment.currentAd = obj;
                List list = AppUtils.items;
                String str = bannerAdFragment.adUnitId;
                ParamChecks.checkNotNullParameter(str, "<set-?>");
                AppUtils.selectedLanguageCode = str;
                return;
            case 1:
                ParamChecks.checkNotNullParameter(obj, "ad");
                // Cleared before the lifecycle check, so the flag is false even when the ad is
                // dropped below.
                bannerAdFragment.isLoading = false;
                if (bannerAdFragment.isFinishing() || bannerAdFragment.isDestroyed() || bannerAdFragment.isChangingConfigurations()) {
                    return;
                }
                bannerAdFragment.getNativeAdController().setAdHandle(null);
                bannerAdFragment.primaryAd = obj;
                List list2 = AppUtils.items;
                String str2 = bannerAdFragment.adUnitId;
                ParamChecks.checkNotNullParameter(str2, "<set-?>");
                AppUtils.selectedLanguageCode = str2;
                return;
            default:
                ParamChecks.checkNotNullParameter(obj, "ad");
                bannerAdFragment.isLoading = false;
                if (bannerAdFragment.isFinishing() || bannerAdFragment.isDestroyed() || bannerAdFragment.isChangingConfigurations()) {
                    return;
                }
                bannerAdFragment.getNativeAdController().setAdHandle(null);
                bannerAdFragment.secondaryAd = obj;
                List list3 = AppUtils.items;
                String str3 = bannerAdFragment.adUnitId;
                ParamChecks.checkNotNullParameter(str3, "<set-?>");
                AppUtils.selectedLanguageCode = str3;
                return;
        }
    }

    /**
     * Every branch makes the same call; onAdLoaded does the dispatch, e.g. an instance built with
     * id 2 reaches its default branch and fills secondaryAd.
     */
    @Override
    public final Object invoke(Object obj) {
        int n;
        Unit unit;
        n = this.callbackId;
        unit = Unit.INSTANCE;
        switch (n) {
            case 0:
                onAdLoaded(obj);
                return unit;
            case 1:
                onAdLoaded(obj);
                return unit;
            default:
                onAdLoaded(obj);
                return unit;
        }
    }
}
