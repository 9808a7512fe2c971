package com.dravotra.translate.voice.app.admob_interstitial_sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.k_2;

import adclient.AdManagerCreator;
import adclient.AdManagerProxy;
import adclient.AdSizeSpec;
import adclient.ClientFactory;
import adclient.ClientRegistry;
import adclient.FlagRegistry;
import adclient.RequestData;
import adlog.AdLogger;
import adparcel.RequestParcelFactory;
import adrequest.LoadRequest;
import app.ads.AppOpenLoadCallback;
import app.ads.AppOpenShowCallback;
import builders.RequestBuilder;
import callbacks.IndexedAction;
import checks.AdChecks;
import databinding.HeaderRowBinding;
import app.functions.Supplier;
import app.listeners.ParamChecks;
import loaders.IndexedLoadTask;
import app.billing.SharedPrefsHelper;
import tasks.IndexedTask;
import app.dictionary.AppUtils;
import app.dictionary.ConnectivityHelper;
import wrappers.RemoteWrapper;

import com.google.android.gms.internal.ads.ce_2;
import com.google.android.gms.internal.ads.ff;
import com.google.android.gms.internal.ads.ge_2;
import com.google.android.gms.internal.ads.qr;
import com.google.android.gms.internal.ads.sa_2;
import com.google.android.gms.internal.ads.ta_2;
import com.google.android.gms.internal.ads.ua_2;
import com.google.android.gms.internal.ads.yk;
import com.google.android.gms.internal.measurement.k4_2;
import com.dravotra.translate.voice.app.MyAppClass;
import com.dravotra.translate.voice.app.R;

import java.util.Date;

/**
 * Loads and shows at most one app-open ad at a time. It skips purchased users, offline devices and
 * times when another full-screen ad is up.
 */
public final class AppOpenManager implements b0_2, k_2 {
    public ta_2 appOpenAd;
    public long loadTimeMillis;
    public HeaderRowBinding adHolder;
    public MyAppClass appClass;
    public final SharedPrefsHelper sharedPrefsHelper;
    public final ConnectivityHelper checkInternetPermission;
    public boolean loadAllowed;

    public AppOpenManager(ConnectivityHelper checkInternetPermission, SharedPrefsHelper sharedPrefsHelper) {
        this.sharedPrefsHelper = sharedPrefsHelper;
        this.checkInternetPermission = checkInternetPermission;
        // loadAllowed starts true so the first loadAd call can send a request.
        loadAllowed = true;
    }

    @Override
    public final void a(c0_2 owner) {
    }

    public final void loadAd() {
        // A load starts only when no fresh ad is held, the device is connected, the user has not
        // purchased, and no full-screen ad is showing.
        if (!isAdAvailable() && checkInternetPermission.isConnected() && !sharedPrefsHelper.isPurchased() && !AppUtils.fullScreenAdShowing) {
            if (!loadAllowed) {
                return;
            }
            // The flag is cleared before the request so repeated calls cannot start a second load.
            // This class never sets it back to true.
            loadAllowed = false;
            Context context = this.appClass;
            if (context == null) {
                ParamChecks.throwUninitialized("appClass");
                throw null;
            }
            String adUnitId = context.getString(R.string.open_ad);
            RequestBuilder builder = new RequestBuilder(15);
            LoadRequest request = new LoadRequest(builder);
            AppOpenLoadCallback loadCallback = new AppOpenLoadCallback(this);
            AdChecks.requireNonNull(adUnitId, "adUnitId cannot be null.");
            AdChecks.requireMainThread("#008 Must be called on the main UI thread.");
            ge_2.a(context);
            // When the flags allow it, the load runs on the SDK's background executor
            if ((Boolean) ff.d.k()) {
                ce_2 flag = ge_2.q9;
                if ((Boolean) FlagRegistry.instance.flags.get(flag)) {
                    qr.b.execute(new IndexedLoadTask(context, adUnitId, request, loadCallback, 3, 0));
                    return;
                }
            }
            RequestData requestData = request.data;
            yk adapterCreator = new yk();
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                AdSizeSpec sizeSpec = AdSizeSpec.appOpenSpec();
                ClientFactory factory = ClientRegistry.instance.factory;
                AdManagerProxy manager = (AdManagerProxy) new AdManagerCreator(factory, context, sizeSpec, adUnitId, adapterCreator).create(context, false);
                // When create returns null, no request is sent and loadAllowed stays false.
                if (manager != null) {
                    manager.setAppOpenListener(new sa_2(loadCallback, adUnitId));
                    manager.loadRequest(RequestParcelFactory.create(context, requestData));
                }
            } catch (RemoteException e) {
                AdLogger.logError("#007 Could not call remote method.", e);
            }
        }
    }

    // A loaded ad is only used within four hours of loading
    public final boolean isAdAvailable() {
        // 14400000 ms = 4 × 60 × 60 × 1000. Age is measured on the wall clock from loadTimeMillis,
        // so changing the device time moves the expiry.
        return appOpenAd != null && new Date().getTime() - loadTimeMillis < 14400000L;
    }

    public final void showAd(Activity context, Supplier showInterstitial) {
        ta_2 ad = this.appOpenAd;
        if (ad != null) {
            AppOpenShowCallback showCallback = new AppOpenShowCallback(this, context, showInterstitial);
            ua_2 contentCallback = ad.b;
            // The show callback is attached before B2 is called, so it is in place when the ad
            // starts showing.
            contentCallback.a = showCallback;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                ad.a.B2(new RemoteWrapper(context), contentCallback);
            } catch (RemoteException e) {
                AdLogger.logError("#007 Could not call remote method.", e);
            }
        }
    }

    public final void tryShowAd() {
        // When an app-open ad is already showing or no fresh ad is held, this only tries to load
        // one.
        if (!AppUtils.appOpenShowing && isAdAvailable()) {
            if (!AppUtils.fullScreenAdShowing && !k4_2.r) {
                MyAppClass app = this.appClass;
                if (app == null) {
                    ParamChecks.throwUninitialized("appClass");
                    throw null;
                }
                Activity activity = app.currentActivity;
                if (activity != null) {
                    IndexedAction callback = new IndexedAction(6, this);
                    if (k4_2.s) {
                        try {
                            HeaderRowBinding previous = adHolder;
                            // Any earlier loading view is dismissed first, so only one overlay is
                            // on screen.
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
                            // If the delayed show cannot be posted, the ad is shown at once.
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
    public final void onDestroy(c0_2 owner) {}

    @Override
    public final void onPause(c0_2 owner) {}

    @Override
    public final void onResume(c0_2 owner) {
    }

    @Override
    public final void onStart(c0_2 owner) {
        // Any exception here is swallowed, so a failed ad attempt never breaks the start callback.
        try {
            // Each start resets the flag, so a true value left by an earlier full-screen ad does
            // not block the app-open ad.
            AppUtils.fullScreenAdShowing = false;
            if (AppUtils.appOpenEnabled) {
                MyAppClass app = this.appClass;
                if (app == null) {
                    ParamChecks.throwUninitialized("appClass");
                    throw null;
                }
                if (app.currentActivity != null && !sharedPrefsHelper.isPurchased() && k4_2.q_3) {
                    tryShowAd();
                }
            }
        } catch (Exception e) {}
    }

    @Override
    public final void onStop(c0_2 owner) {}
}
