package ads;

import android.app.Activity;
import android.content.Context;

import app.billing.SharedPrefsHelper;
import app.dictionary.AppUtils;
import app.dictionary.DictionaryHelper;

import com.dravotra.translate.voice.app.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.functions.Function0;

import network.ConnectivityChecker;

/**
 * Interstitial ads of the other version's screens (one singleton). A screen may preload an ad for
 * a placement (setting adPlacement, clearing canLoad and storing the loaded ad in interstitialAd)
 * and later asks for it with showInterstitial/show: the loaded ad is shown and after runs when it
 * closes; with no ad ready, after runs at once and the next one is loaded. Nothing is shown or
 * loaded while the placement's flag is off, the user is premium ("ispaid") or the device is offline.
 */
public final class InterstitialManager {
    public final ConnectivityChecker networkState;
    public final SharedPrefsHelper premiumState;
    public InterstitialAd interstitialAd;
    /**
     * canLoad is false only while a request is in flight, which blocks a second parallel load.
     */
    public boolean canLoad = true;
    /**
     * showing blocks a second show while an ad is on screen.
     */
    public String adPlacement = "";
    /** True while an interstitial is on screen. */
    public boolean showing;

    public InterstitialManager(ConnectivityChecker networkState, SharedPrefsHelper premiumState) {
        this.networkState = networkState;
        this.premiumState = premiumState;
    }

    public final int getAdUnitIdRes() {
        return R.string.interstitial_ad;
    }

    private boolean adsAllowed(boolean enabled) {
        return enabled && !this.premiumState.isPremium() && this.networkState.isAvailable();
    }

    public final void showInterstitial(String placement, Activity activity, boolean enabled, Function0 after) {
        showInterstitial(placement, activity, enabled, null, after);
    }

    /** eventName, when given, is logged as an analytics event once the ad shows. */
    public final void showInterstitial(String placement, Activity activity, boolean enabled, String eventName, Function0 after) {
        // after runs exactly once per call. It runs at once here when ads are not allowed. Further
        // down it runs at once when no ad is ready, or when the shown ad closes or fails to show.
        if (!adsAllowed(enabled) || this.showing || activity == null) {
            after.invoke();
            return;
        }
        this.adPlacement = placement;
        InterstitialAd ad = this.interstitialAd;
        if (ad == null) {
            load(activity);
            after.invoke();
            return;
        }
        // The slot is cleared before showing, so the same ad is never shown twice.
        this.interstitialAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                // showing is set only when the ad actually appears, not when show is called.
                showing = true;
                AppUtils.fullScreenAdShowing = true;
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Dismissal and show failure share one path, so after still runs when the ad
                // cannot show.
                closed(activity, after);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                closed(activity, after);
            }
        });
        if (eventName != null) {
            // Logged before show, whether or not the ad then appears.
            DictionaryHelper.logAnalyticsEvent(activity, eventName);
        }
        ad.show(activity);
    }

    /** The same request as showInterstitial, under the name the camera and dictionary screens use. */
    public final void show(String placement, Activity activity, boolean enabled, String eventName, Function0 after) {
        showInterstitial(placement, activity, enabled, eventName, after);
    }

    private void closed(Activity activity, Function0 after) {
        this.showing = false;
        AppUtils.fullScreenAdShowing = false;
        after.invoke();
        // adsAllowed(true) checks only premium status and the network; the placement flag was
        // checked before showing.
        if (adsAllowed(true)) {
            // The application context is used so the load does not hold the closing activity.
            load(activity.getApplicationContext());
        }
    }

    /** Starts loading the next ad unless one is ready or loading. */
    private void load(Context context) {
        // Skips when an ad is waiting or a request is pending. Both load callbacks restore
        // canLoad, so a failed load does not block later ones.
        if (this.interstitialAd != null || !this.canLoad) {
            return;
        }
        this.canLoad = false;
        InterstitialAd.load(context, context.getString(getAdUnitIdRes()), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                canLoad = true;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                canLoad = true;
            }
        });
    }
}
