package app.ads;

import android.app.Activity;

import com.dravotra.translate.voice.app.admob_interstitial_sdk.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.dictionary.AppUtils;
import app.functions.Supplier;

/**
 * Follows one shown app-open ad: marks it as on screen while it shows; when it closes or cannot
 * show, the ad is used up, the next one is loaded and the screen goes on through showInterstitial.
 */
public final class AppOpenShowCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;
    public final Activity activity;
    public final Supplier showInterstitial;

    public AppOpenShowCallback(AppOpenManager manager, Activity activity, Supplier showInterstitial) {
        this.manager = manager;
        this.activity = activity;
        this.showInterstitial = showInterstitial;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Static flag, true only while this ad is on screen; finish() clears it.
        AppUtils.appOpenShowing = true;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        finish();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        finish();
    }

    /**
     * Shared by dismissal and failure to show, so each path releases the ad, reloads and continues
     * the screen once.
     */
    private void finish() {
        // Cleared before loadAd so the used ad can never be shown a second time.
        manager.appOpenAd = null;
        AppUtils.appOpenShowing = false;
        if (manager.adHolder != null) {
            // A failing dismiss must not stop the reload and the continuation below.
            try {
                manager.adHolder.dismiss(activity);
            } catch (Exception ignored) {
            }
        }
        manager.loadAd();
        // Runs last, after the next load was requested; the supplier's result is ignored.
        showInterstitial.get();
    }
}
