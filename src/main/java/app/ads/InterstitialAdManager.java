package app.ads;

import android.app.Activity;
import android.content.Context;

import com.dravotra.translate.voice.app.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.billing.SharedPrefsHelper;
import app.dictionary.AppUtils;
import app.dictionary.ConnectivityHelper;
import app.dictionary.DictionaryHelper;

/**
 * The app's interstitial ads (one Hilt singleton). Screens count their own actions (the counters
 * in SharedState / AdConfig) and call showInterstitial when one is due, with the remote flag of that
 * placement and what to run afterwards. The ad loaded earlier is shown if there is one; otherwise
 * the screen goes on at once and the next ad is loaded. Nothing is shown or loaded while the flag
 * is off, the user is premium or the device is offline.
 *
 * The splash screen uses its own flow: showAd loads an ad on the spot and the dismiss listener set
 * with setDismissListener runs once it has been shown or failed to load.
 */
public final class InterstitialAdManager {
    public final ConnectivityHelper connectivityHelper;
    public final SharedPrefsHelper prefs;
    /** The ad loaded for the next request, or null. */
    public InterstitialAd interstitialAd;
    /** Cleared while a load runs, so only one runs at a time. */
    public boolean canLoad = true;
    /** The placement of the latest request; its name goes into the analytics events. */
    public String adPlacement = "";
    /** True while an interstitial is on screen. */
    public boolean flag;
    /**
     * Run by finishSplashFlow. It stays set after a finish and is cleared only by cleanup, or
     * replaced by setDismissListener.
     */
    public DismissListener dismissListener;
    /**
     * Set when the splash ad finished loading while paused, so notifyResume shows it then.
     */
    public boolean pendingAdShow;
    public boolean paused;
    /**
     * While this is non-null, any ad that finishes loading goes to the splash screen.
     * finishSplashFlow and cleanup clear it.
     */
    public Activity splashActivity;

    public InterstitialAdManager(ConnectivityHelper connectivityHelper, SharedPrefsHelper prefs) {
        this.connectivityHelper = connectivityHelper;
        this.prefs = prefs;
    }

    private boolean adsAllowed(boolean enabled) {
        return enabled && !prefs.isPremium() && connectivityHelper.isNetworkAvailable();
    }

    public final int getAdUnitIdRes() {
        return R.string.interstitial_ad;
    }

    /**
     * Shows the loaded interstitial of this placement and runs after when it closes; with no ad
     * ready, runs after at once and loads one for the next time.
     */
    public final void showInterstitial(String placement, Activity activity, boolean enabled, DismissListener after) {
        // The caller's after runs on every early exit, so a screen never waits on an ad that will
        // not come. flag blocks a second ad while one is on screen.
        if (!adsAllowed(enabled) || flag || activity == null) {
            after.onDismissed();
            return;
        }
        adPlacement = placement;
        InterstitialAd ad = interstitialAd;
        if (ad == null) {
            // The ad loaded now serves the next request, not this one.
            load(activity);
            after.onDismissed();
            return;
        }
        // Cleared before showing, so an ad object is shown at most once and load can start again
        // after it closes.
        interstitialAd = null;
        show(ad, activity, after);
    }

    /** The same request as showInterstitial, under the name the word-correction and translator screens use. */
    public final void loadAndShow(String placement, Activity activity, boolean enabled, DismissListener after) {
        showInterstitial(placement, activity, enabled, after);
    }

    /** The same request as showInterstitial, under the name the translate and conversation tabs use. */
    public final void showAd(String placement, Activity activity, boolean enabled, DismissListener after) {
        showInterstitial(placement, activity, enabled, after);
    }

    /** The same request as showInterstitial, under the name the language screen uses. */
    public final void show(String placement, Activity activity, boolean enabled, DismissListener after) {
        showInterstitial(placement, activity, enabled, after);
    }

    /** Starts loading the next ad unless one is ready or loading. */
    private void load(Context context) {
        if (interstitialAd != null || !canLoad) {
            return;
        }
        canLoad = false;
        InterstitialAd.load(context, context.getString(getAdUnitIdRes()), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                // canLoad is restored on both outcomes; otherwise no later load could start.
                canLoad = true;
                if (splashActivity != null && dismissListener != null) {
                    // The splash screen waits for this ad: shown now, or on resume if paused.
                    if (paused) {
                        pendingAdShow = true;
                    } else {
                        showSplashAd();
                    }
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                android.util.Log.d("InterstitialAdManager", adPlacement + " not loaded: " + error.getMessage());
                canLoad = true;
                if (splashActivity != null) {
                    finishSplashFlow();
                }
            }
        });
    }

    private void show(InterstitialAd ad, Activity activity, DismissListener after) {
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                flag = true;
                AppUtils.fullScreenAdShowing = true;
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                closed(activity, after);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                closed(activity, after);
            }
        });
        DictionaryHelper.logAnalyticsEvent(activity, adPlacement + "_Show");
        ad.show(activity);
    }

    private void closed(Activity activity, DismissListener after) {
        // flag is reset before after runs, so a request made from inside after is not turned away.
        flag = false;
        AppUtils.fullScreenAdShowing = false;
        after.onDismissed();
        // adsAllowed(true) skips the placement flag, so the next ad is preloaded whenever the user
        // is not premium and is online.
        if (adsAllowed(true)) {
            load(activity.getApplicationContext());
        }
    }

    // ---- splash flow ----

    public final void setDismissListener(DismissListener listener) {
        dismissListener = listener;
    }

    public final void setPendingAdShow(boolean pending) {
        pendingAdShow = pending;
    }

    /**
     * The splash ad: loads one now (unless it is off, premium or offline) and runs the dismiss
     * listener after it has been shown, or at once when it can't be.
     */
    public final void showAd(Activity activity, boolean enabled) {
        splashActivity = activity;
        paused = false;
        if (!adsAllowed(enabled)) {
            finishSplashFlow();
            return;
        }
        adPlacement = "splash_interstitial";
        if (interstitialAd != null) {
            showSplashAd();
        } else if (canLoad) {
            // With a load already running, nothing starts here. onAdLoaded finds splashActivity
            // set and shows the ad then.
            load(activity);
        }
    }

    public final void notifyPause(Activity activity) {
        paused = true;
    }

    public final void notifyResume(Activity activity, boolean enabled) {
        paused = false;
        // enabled is checked again because premium or network state may have changed during the
        // pause.
        if (pendingAdShow) {
            pendingAdShow = false;
            if (adsAllowed(enabled)) {
                showSplashAd();
            } else {
                finishSplashFlow();
            }
        }
    }

    public final void cleanup(Activity activity) {
        // Only the activity that started the splash flow clears it, so a stale activity's cleanup
        // leaves a newer flow alone.
        if (splashActivity == activity) {
            splashActivity = null;
            dismissListener = null;
            pendingAdShow = false;
        }
    }

    private void showSplashAd() {
        InterstitialAd ad = interstitialAd;
        Activity activity = splashActivity;
        // The listener still runs when there is nothing to show, so the splash screen does not
        // wait forever.
        if (ad == null || activity == null) {
            finishSplashFlow();
            return;
        }
        interstitialAd = null;
        show(ad, activity, this::finishSplashFlow);
    }

    private void finishSplashFlow() {
        DismissListener listener = dismissListener;
        // Cleared before the listener runs, so a load finishing afterwards no longer goes to the
        // splash.
        splashActivity = null;
        pendingAdShow = false;
        if (listener != null) {
            listener.onDismissed();
        }
    }
}
