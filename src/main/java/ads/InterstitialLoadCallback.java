package ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Result of a screen's interstitial preload (kind 2: onboarding): a loaded ad is kept in the
 * manager for the placement's later show; either way the manager may load again.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final int kind;
    public final InterstitialManager manager;
    public final Activity activity;

    public InterstitialLoadCallback(int kind, InterstitialManager manager, Activity activity) {
        this.kind = kind;
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        // The loaded ad replaces any earlier one. canLoad returns to true so a later show can
        // start another load.
        this.manager.interstitialAd = ad;
        this.manager.canLoad = true;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.d("InterstitialLoad", this.manager.adPlacement + " not loaded: " + error.getMessage());
        // A failed load empties the slot, so the next show runs after at once and starts a new
        // load.
        this.manager.interstitialAd = null;
        this.manager.canLoad = true;
    }
}
