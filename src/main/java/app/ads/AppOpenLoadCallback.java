package app.ads;

import com.dravotra.translate.voice.app.admob_interstitial_sdk.AppOpenManager;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/**
 * Result of AppOpenManager.loadAd: keeps a loaded ad with its load time (isAdAvailable lets it
 * expire after four hours) and allows the next load, whether this one worked or not.
 */
public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManager manager;

    public AppOpenLoadCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        manager.appOpenAd = ad;
        // Wall-clock milliseconds, read back by isAdAvailable for the four-hour expiry.
        manager.loadTimeMillis = new Date().getTime();
        // Reset on both outcomes. Otherwise a failed load would block every later load.
        manager.loadAllowed = true;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        android.util.Log.d("AppOpenManager", "app-open ad not loaded: " + error.getMessage());
        manager.loadAllowed = true;
    }
}
