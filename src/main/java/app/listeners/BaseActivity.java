/*
 * Base class for activities that wraps the base context through LocaleHelper, colors the status
 * bar by the stored night-mode flag, records itself as activityContext, obtains FirebaseAnalytics
 * and registers a back-press callback. Shared helpers sit in public fields, and only
 * activityContext and firebaseAnalytics are assigned here. Each getter returns its field, or calls
 * ParamChecks.throwUninitialized with the field's name while it is still null. Subclasses and
 * listeners therefore reach helpers through the getters once setup is done. reloadAds clears the
 * native ad handle and then calls the subclass's initViews.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import app.dictionary.LocaleHelper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dravotra.translate.voice.app.R;

import app.ads.InterstitialAdManager;
import app.ads2.NativeAdManager;
import app.dictionary.ClipboardCopier;
import app.dictionary.ConnectivityHelper;
import app.dictionary.KeyboardHelper;

import app.billing.ApiRepository;
import app.billing.SharedPrefsHelper;

import androidx.core.view.WindowInsetsControllerCompat;

import app.network.NetworkMonitor;

import colors.ColorResolver;

import scopes.ViewModelScopes;

import ui.BackPressCallback;

public abstract class BaseActivity extends HiltBaseActivity {
    /**
     * onCreate reads this field through getSharedPrefsHelper, so it must be assigned before
     * onCreate runs.
     */
    public SharedPrefsHelper sharedPrefsHelper;
    public FirebaseAnalytics firebaseAnalytics;
    public InterstitialAdManager interstitialController;
    public KeyboardHelper inputController;
    public ClipboardCopier copyController;
    /**
     * onCreate queries this field through getCheckInternetPermission outside any try block, so it
     * must be assigned before onCreate runs.
     */
    public ConnectivityHelper checkInternetPermission;
    public ApiRepository productsPurchaseHelper;
    public NetworkMonitor networkMonitor;
    /**
     * reloadAds uses this controller, so it must be set before reloadAds is called.
     */
    public NativeAdManager nativeAdController;
    public Activity activityContext;

    /**
     * All the getters below follow the same pattern: read the field once into a local, return it
     * if set, and otherwise report it as uninitialized under its field name.
     */
    public final FirebaseAnalytics getFirebaseAnalytics() {
        FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
        if (firebaseAnalytics != null) {
            return firebaseAnalytics;
        }
        ParamChecks.throwUninitialized("firebaseAnalytics");
        throw null;
    }

    public final KeyboardHelper getInputController() {
        KeyboardHelper keyboardHelper = this.inputController;
        if (keyboardHelper != null) {
            return keyboardHelper;
        }
        ParamChecks.throwUninitialized("inputController");
        throw null;
    }

    public final InterstitialAdManager getInterstitialController() {
        InterstitialAdManager interstitialAdManager = this.interstitialController;
        if (interstitialAdManager != null) {
            return interstitialAdManager;
        }
        ParamChecks.throwUninitialized("interstitialController");
        throw null;
    }

    public final NativeAdManager getNativeAdController() {
        NativeAdManager nativeAdManager = this.nativeAdController;
        if (nativeAdManager != null) {
            return nativeAdManager;
        }
        ParamChecks.throwUninitialized("nativeAdController");
        throw null;
    }

    public final ApiRepository getProductsPurchaseHelper() {
        ApiRepository apiRepository = this.productsPurchaseHelper;
        if (apiRepository != null) {
            return apiRepository;
        }
        ParamChecks.throwUninitialized("productsPurchaseHelper");
        throw null;
    }

    public final SharedPrefsHelper getSharedPrefsHelper() {
        SharedPrefsHelper sharedPrefsHelper = this.sharedPrefsHelper;
        if (sharedPrefsHelper != null) {
            return sharedPrefsHelper;
        }
        ParamChecks.throwUninitialized("sharedPrefsHelper");
        throw null;
    }

    @Override
    public final void attachBaseContext(Context context) {
        // The context is wrapped before it reaches super, so whatever the activity later resolves
        // from its base context goes through the wrapper.
        super.attachBaseContext(LocaleHelper.wrapContext(context));
    }

    public final Activity getActivityContext() {
        Activity activity = this.activityContext;
        if (activity != null) {
            return activity;
        }
        ParamChecks.throwUninitialized("activityContext");
        throw null;
    }

    public final ConnectivityHelper getCheckInternetPermission() {
        ConnectivityHelper connectivityHelper = this.checkInternetPermission;
        if (connectivityHelper != null) {
            return connectivityHelper;
        }
        ParamChecks.throwUninitialized("checkInternetPermission");
        throw null;
    }

    public abstract void initViews();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // An Exception while theming the status bar is dropped here, so it does not stop onCreate
        // from reaching the setup below.
        try {
            if (getSharedPrefsHelper().isNightMode()) {
                getWindow().setStatusBarColor(ColorResolver.getColor(this, R.color.bg_color_night));
                Window window = getWindow();
                View decorView = getWindow().getDecorView();
                WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window, decorView);
                int sdkInt = Build.VERSION.SDK_INT;
                // Passing false keeps status-bar icons light, which suits the night background
                // color set above.
                insetsController.setAppearanceLightStatusBars(false);
            } else {
                getWindow().setStatusBarColor(ColorResolver.getColor(this, R.color.white));
            }
        } catch (Exception ignored) {
        }
        // This must run before anything calls getActivityContext, which reports an error until
        // this field is set.
        this.activityContext = this;
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        ParamChecks.checkValueNotNull(firebaseAnalytics, "getInstance(...)");
        this.firebaseAnalytics = firebaseAnalytics;
        // ViewModelScopes.initialize runs only if there is a connection at creation time, and
        // onCreate does not retry it if one appears later.
        if (getCheckInternetPermission().isConnected()) {
            ViewModelScopes.initialize();
        }
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this));
    }

    /**
     * The handle is cleared before initViews, so the rebuild starts with no ad handle set.
     */
    public final void reloadAds() {
        getNativeAdController().setAdHandle(null);
        initViews();
    }
}
