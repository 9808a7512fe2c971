/*
 * Sets up process-wide services for the app and tracks which activity is in front.
 * attachBaseContext hands the framework a context from LocaleHelper. onCreate publishes the static
 * appContext and instance, then attaches appOpenManager to the process lifecycle. initialize runs
 * once and does a fixed series of startup steps: connectivity monitoring, activity callbacks,
 * language config, Firebase, messaging topics, remote config and the ads SDK. Each step sits in
 * its own try block, so one failing step never stops the ones after it. The activity callbacks
 * then keep currentActivity and the shared AppUtils flags vibrateEnabled and isBusy up to date.
 */
package com.dravotra.translate.voice.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.network.NetworkMonitor;
import app.network.NetworkState;

import app.dictionary.LocaleHelper;
import com.google.firebase.messaging.FirebaseMessaging;
import com.dravotra.translate.voice.app.activities.SplashActivity;
import com.dravotra.translate.voice.app.admob_interstitial_sdk.AppOpenManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.di.HiltApplicationBase;

import java.util.List;

import app.dictionary.AppUtils;
import app.dictionary.DictionaryHelper;



import com.google.firebase.FirebaseApp;

import app.camera.forwarding.FirebaseSurfaceInitializer;
import remoteconfig.RemoteConfigReader;

import app.ads.InitializationListener;

public final class MyAppClass extends HiltApplicationBase implements Application.ActivityLifecycleCallbacks {
    /**
     * Assigned from getApplicationContext() in onCreate, so it is null until onCreate has run.
     */
    public static Context appContext;
    /** The running application, for code that needs MyAppClass itself (set in onCreate). */
    public static MyAppClass instance;
    public boolean adsEnabled;
    /**
     * Set when an activity starts or resumes, and cleared when any activity is destroyed,
     * whichever activity is current at that time.
     */
    public Activity currentActivity;
    /**
     * Guard for initialize; once true, later calls do nothing.
     */
    public boolean initialized;
    /**
     * Must be non-null by the time onCreate runs, because onCreate dereferences it directly.
     */
    public AppOpenManager appOpenManager;

    /**
     * Reads the ConnectivityManager held by the monitor and registers the monitor itself as the
     * network callback, so the monitor must be a ConnectivityManager.NetworkCallback. A failure
     * during the API-29 seed read is swallowed. A failure in registerNetworkCallback is thrown to
     * the caller, which initialize catches.
     */
    public static void registerConnectivityCallback(NetworkMonitor networkMonitor) {
        ConnectivityManager connectivityManager = networkMonitor.connectivityManager;
        try {
            // Below API 29 the current connection state is read once up front.
            if (Build.VERSION.SDK_INT < 29) {
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                MutableLiveData state = NetworkState.state;
                // A null active network counts as disconnected, so with no network NetworkState
                // gets false.
                NetworkState.setConnected(activeNetworkInfo != null && activeNetworkInfo.isConnected());
            }
        } catch (Exception unused) {
        }
        // A request with several transport types matches a network that has any one of them.
        NetworkRequest.Builder addTransportType = new NetworkRequest.Builder().addTransportType(1).addTransportType(2).addTransportType(0).addTransportType(3).addTransportType(4);
        int sdkInt = Build.VERSION.SDK_INT;
        // These three transports are added only when the running API level is at least the one
        // each check names.
        if (sdkInt >= 31) {
            addTransportType.addTransportType(8);
        }
        if (sdkInt >= 26) {
            addTransportType.addTransportType(5);
        }
        if (sdkInt >= 27) {
            addTransportType.addTransportType(6);
        }
        // From here on, the monitor receives change events for every network that matches the
        // request.
        connectivityManager.registerNetworkCallback(addTransportType.build(), networkMonitor);
    }

    @Override
    public final void attachBaseContext(Context context) {
        // Everything that later reads resources through this application's base context sees the
        // wrapped context, not the raw one.
        attachWrappedBaseContext(LocaleHelper.wrapContext(context));
    }

    public final void initialize(NetworkMonitor networkMonitor) {
        // The flag is set before any step runs, so a failed step is not retried on a later call.
        if (!this.initialized) {
            this.initialized = true;
            try {
                registerConnectivityCallback(networkMonitor);
            } catch (Exception unused) {
            }
            try {
                // Without this registration, none of the onActivity* callbacks below would fire.
                registerActivityLifecycleCallbacks(this);
            } catch (Exception unused2) {
            }
            try {
                DictionaryHelper.initLanguageConfig();
            } catch (Exception unused3) {
            }
            try {
                // initializeApp must come before the getInstance calls in this step and the next
                // one.
                FirebaseApp.initializeApp(this);
                FirebaseCrashlytics crashlytics = (FirebaseCrashlytics) FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
                if (crashlytics == null) {
                    throw new NullPointerException("FirebaseCrashlytics component is not present.");
                }
                crashlytics.setCrashlyticsCollectionEnabled(true);
            } catch (Exception unused4) {
            }
            try {
                FirebaseMessaging firebaseMessaging;
                synchronized (FirebaseMessaging.class) {
                    firebaseMessaging = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
                }
                String packageName = getPackageName();
                // Subscribes to two topics: one named after the package and one fixed topic.
                firebaseMessaging.subscribeToTopic(packageName);
                firebaseMessaging.subscribeToTopic("SimpleApplicationTech");
            } catch (Exception unused5) {
            }
            try {
                // Remote config: the defaults file first, then the fetched values reach
                // LanguageConfig when the fetch completes.
                RemoteConfigReader remoteConfig = RemoteConfigReader.getInstance();
                remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
                remoteConfig.fetchAndActivate().addOnCompleteListener(new FirebaseSurfaceInitializer());
            } catch (Exception unusedRemoteConfig) {
            }
            try {
                // Catching NoClassDefFoundError and NoSuchMethodError too means a missing or
                // mismatched ads library at runtime is ignored instead of crashing startup.
                com.google.android.gms.ads.MobileAds.initialize(this, new InitializationListener());
            } catch (Exception | NoClassDefFoundError | NoSuchMethodError unused6) {
            }
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Also puts vibrateEnabled and isBusy back to their defaults (true and false).
        this.currentActivity = null;
        List items = AppUtils.items;
        AppUtils.vibrateEnabled = true;
        AppUtils.isBusy = false;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        List items = AppUtils.items;
        // isBusy is true between a pause and the next resume.
        AppUtils.isBusy = true;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        AppUtils.isBusy = false;
        this.currentActivity = activity;
        boolean enabled = false;
        // Only the splash screen and the ad activity turn vibration off. For example, resuming
        // SplashActivity sets vibrateEnabled to false, and any other activity sets it to true.
        if (!(activity instanceof SplashActivity) && !(activity instanceof com.google.android.gms.ads.AdActivity)) {
            enabled = true;
        }
        AppUtils.vibrateEnabled = enabled;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Applies the same vibrateEnabled rule as onActivityResumed but leaves isBusy untouched.
        this.currentActivity = activity;
        List items = AppUtils.items;
        boolean enabled = false;
        if (!(activity instanceof SplashActivity) && !(activity instanceof com.google.android.gms.ads.AdActivity)) {
            enabled = true;
        }
        AppUtils.vibrateEnabled = enabled;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        instance = this;
        // Each return of the app to the foreground (ProcessLifecycleOwner's ON_START) asks the
        // app-open manager for an ad.
        appOpenManager.appClass = this;
        ProcessLifecycleOwner.get().getLifecycle().addObserver(appOpenManager);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }
}
