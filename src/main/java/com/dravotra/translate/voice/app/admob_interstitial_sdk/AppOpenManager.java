/*
 * Loads and shows an app-open ad when the app comes to the foreground. onStart clears
 * AppUtils.fullScreenAdShowing, then calls tryShowAd when app-open ads are enabled, there is a
 * current activity, nothing is purchased and SharedState.q_3 is set. tryShowAd shows a cached ad
 * that is still fresh, sometimes after showing a HeaderRowBinding loading view for a second, and
 * otherwise falls back to loadAd. loadAd requests a new ad only while loadAllowed is true, and it
 * hands this manager to AppOpenLoadCallback, just as showAd hands it to AppOpenShowCallback.
 * appClass must be assigned before onStart, tryShowAd or loadAd run.
 */
package com.dravotra.translate.voice.app.admob_interstitial_sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

import app.ads.AppOpenLoadCallback;
import app.ads.AppOpenShowCallback;
import callbacks.IndexedAction;
import databinding.HeaderRowBinding;
import app.functions.Supplier;
import app.listeners.ParamChecks;
import app.billing.SharedPrefsHelper;
import tasks.IndexedTask;
import app.dictionary.AppUtils;
import app.dictionary.ConnectivityHelper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import app.dictionary.SharedState;
import com.dravotra.translate.voice.app.MyAppClass;
import com.dravotra.translate.voice.app.R;

import java.util.Date;

public final class AppOpenManager implements LifecycleObserver, DefaultLifecycleObserver {
    public AppOpenAd appOpenAd;
    /**
     * Time of the last load in epoch milliseconds, compared with new Date().getTime() in
     * isAdAvailable.
     */
    public long loadTimeMillis;
    /**
     * Holds the most recent loading view so it can be dismissed before a new one is shown.
     */
    public HeaderRowBinding adHolder;
    public MyAppClass appClass;
    public final SharedPrefsHelper sharedPrefsHelper;
    public final ConnectivityHelper checkInternetPermission;
    /**
     * True from construction, so the first loadAd call can start a request.
     */
    public boolean loadAllowed;

    public AppOpenManager(ConnectivityHelper checkInternetPermission, SharedPrefsHelper sharedPrefsHelper) {
        this.sharedPrefsHelper = sharedPrefsHelper;
        this.checkInternetPermission = checkInternetPermission;
        loadAllowed = true;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    public final void loadAd() {
        // All four conditions must hold. A fresh cached ad, no connection, a purchase or a
        // full-screen ad already showing each stops the load.
        if (!isAdAvailable() && checkInternetPermission.isConnected() && !sharedPrefsHelper.isPurchased() && !AppUtils.fullScreenAdShowing) {
            if (!loadAllowed) {
                return;
            }
            // The flag is cleared before the request so repeated calls cannot start a second load.
            // AppOpenLoadCallback sets it back to true when the load ends.
            loadAllowed = false;
            Context context = this.appClass;
            if (context == null) {
                ParamChecks.throwUninitialized("appClass");
                throw null;
            }
            String adUnitId = context.getString(R.string.open_ad);
            AppOpenLoadCallback loadCallback = new AppOpenLoadCallback(this);
            AppOpenAd.load(context, adUnitId, new AdRequest.Builder().build(), loadCallback);
        }
    }

    // A loaded ad is only used within four hours of loading
    public final boolean isAdAvailable() {
        // 14400000 ms is 4 × 60 × 60 × 1000. An ad loaded 3 h 59 min ago counts as available,
        // while one loaded exactly 4 h ago does not, because the comparison is strict.
        return appOpenAd != null && new Date().getTime() - loadTimeMillis < 14400000L;
    }

    /**
     * Does nothing when no ad is cached. The supplier is passed to the show callback rather than
     * called here.
     */
    public final void showAd(Activity context, Supplier showInterstitial) {
        AppOpenAd ad = this.appOpenAd;
        if (ad != null) {
            AppOpenShowCallback showCallback = new AppOpenShowCallback(this, context, showInterstitial);
            // The show callback is attached before show is called, so it is in place when the ad
            // starts showing.
            ad.setFullScreenContentCallback(showCallback);
            ad.show(context);
        }
    }

    public final void tryShowAd() {
        // When an app-open ad is already showing or no fresh ad exists, control goes to loadAd,
        // which itself declines while a fresh ad is cached.
        if (!AppUtils.appOpenShowing && isAdAvailable()) {
            // A full-screen ad already showing, or SharedState.r, blocks the show without starting
            // a load.
            if (!AppUtils.fullScreenAdShowing && !SharedState.r) {
                MyAppClass app = this.appClass;
                if (app == null) {
                    ParamChecks.throwUninitialized("appClass");
                    throw null;
                }
                Activity activity = app.currentActivity;
                // With no current activity there is nothing to show the ad over, so the call ends
                // quietly.
                if (activity != null) {
                    IndexedAction callback = new IndexedAction(6, this);
                    // When SharedState.s is set, the loading view is shown before the ad.
                    // Otherwise the ad is shown at once.
                    if (SharedState.s) {
                        try {
                            // Dismissing the previous view keeps only one loading view on screen.
                            // Errors are ignored so the ad is still attempted.
                            HeaderRowBinding previous = adHolder;
                            if (previous != null) {
                                previous.dismiss(activity);
                            }
                        } catch (Exception e) {}
                        try {
                            (adHolder = new HeaderRowBinding(activity)).show(activity);
                        } catch (Exception e) {}
                        // Give the loading view a second before the ad is shown
                        try {
                            new Handler(Looper.getMainLooper()).postDelayed(new IndexedTask(this, activity, callback, 21), 1000L);
                        } catch (Exception e) {
                            // If the delayed post cannot be scheduled, the ad is shown immediately
                            // instead.
                            showAd(activity, callback);
                        }
                    } else {
                        showAd(activity, callback);
                    }
                }
            }
        } else {
            loadAd();
        }
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {}

    @Override
    public final void onPause(LifecycleOwner owner) {}

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        try {
            // Cleared on every start before the checks below, so a stale flag cannot block the
            // next show.
            AppUtils.fullScreenAdShowing = false;
            if (AppUtils.appOpenEnabled) {
                MyAppClass app = this.appClass;
                if (app == null) {
                    ParamChecks.throwUninitialized("appClass");
                    throw null;
                }
                if (app.currentActivity != null && !sharedPrefsHelper.isPurchased() && SharedState.q_3) {
                    tryShowAd();
                }
            }
        } catch (Exception e) {}
    }

    @Override
    public final void onStop(LifecycleOwner owner) {}
}
