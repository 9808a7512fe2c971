package adsbase;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

import ads.InterstitialManager;

import app.ads2.BannerLifecycle;
import app.ads2.NativeAdManager;
import app.di.ActivityComponent;
import app.di.SingletonComponent;
import app.dictionary.ConnectivityHelper;
import app.dictionary.DictionaryHelper;
import app.listeners.HiltBaseActivity;
import app.listeners.ParamChecks;

import contracts.ResultContract;

import kotlin.Unit;

import result.ResultLauncher;

import storage.AppPreferences;

/**
 * Base of the daily-use phrase screens: the preferences, the interstitial and native ad helpers
 * and the connectivity check, taken once from the singleton component. A back press (system back
 * or the app bar's back button) goes to onRegisterAds(), where the screen shows its interstitial
 * and leaves when it is over.
 */
public abstract class AdBaseActivity extends HiltBaseActivity {
    public AppPreferences prefs;
    public InterstitialManager interstitialAds;
    public ConnectivityHelper connectivity;
    public NativeAdManager nativeAdManager;
    /**
     * Guards inject against repeated calls; the providers are asked only on the first call.
     */
    public boolean adsInjected;

    /** The screen's back step: shows its interstitial, whose callback leaves the screen. */
    public abstract void onRegisterAds();

    @Override
    public void inject() {
        if (!this.adsInjected) {
            this.adsInjected = true;
            SingletonComponent component = ((ActivityComponent) generatedComponent()).singletonComponent;
            this.prefs = (AppPreferences) component.appPreferencesProvider.get();
            this.interstitialAds = (InterstitialManager) component.interstitialManagerProvider.get();
            this.connectivity = (ConnectivityHelper) component.connectivityHelperProvider.get();
            this.nativeAdManager = (NativeAdManager) component.nativeAdManagerProvider.get();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callback is registered with this activity as owner, so it is removed on destroy. It
        // is always enabled, so every back press goes to onRegisterAds, and the screen leaves only
        // if that path finishes it.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onRegisterAds();
            }
        });
    }

    /**
     * registerForActivityResult for the app's merged contract: the launcher comes back wrapped, so
     * that the screens can keep it under their launcher names.
     */
    public final <I, O> ResultLauncher<I> registerForActivityResult(ResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        // The contract must be an ActivityResultContract at run time, or the cast throws. AndroidX
        // requires this registration to happen before the activity is started.
        return ResultLauncher.of(registerForActivityResult((ActivityResultContract<I, O>) contract, callback));
    }

    public final Activity getActivity() {
        return this;
    }

    public final AppPreferences getPrefs() {
        AppPreferences prefs = this.prefs;
        if (prefs != null) {
            return prefs;
        }
        // Throws when prefs is read before inject() has run. The throw null is never reached; it
        // only ends the method.
        ParamChecks.throwUninitialized("prefs");
        throw null;
    }

    public final InterstitialManager getInterstitialAds() {
        InterstitialManager manager = this.interstitialAds;
        if (manager != null) {
            return manager;
        }
        ParamChecks.throwUninitialized("interstitialAds");
        throw null;
    }

    public final ConnectivityHelper getConnectivity() {
        ConnectivityHelper helper = this.connectivity;
        if (helper != null) {
            return helper;
        }
        ParamChecks.throwUninitialized("connectivity");
        throw null;
    }

    /**
     * Shows the placement's native ad in the container, or requests one when none is waiting; a
     * failed request hides the container. Premium users and offline devices get none (the main
     * version's NativeAdManager checks both). The remote flags pick the large or small form, the
     * colored (advanced) layout and the call-to-action on top; the shimmer placeholder is the
     * container itself here. alwaysOn shows the placement whatever its flag says.
     */
    public final void showNativeAd(String adIdKey, boolean adEnabled, boolean largeAd, boolean shimmer, boolean coloredLayout,
                                   boolean ctaOnTop, String eventName, LinearLayout adContainer, boolean alwaysOn) {
        // nativeAdManager is null until inject runs; the resulting exception is swallowed here
        // like any ad failure.
        try {
            // The handle is set before displayAd, so the show and hide signals of this request
            // reach this container.
            this.nativeAdManager.setAdHandle(new BannerLifecycle() {
                @Override
                public void onReady() {
                    // Another placement takes the manager over; this container keeps what it shows
                }

                @Override
                public void onShow() {
                    adContainer.setVisibility(View.VISIBLE);
                }

                @Override
                public void onHide() {
                    adContainer.setVisibility(View.GONE);
                    // Views are removed as well as hidden, so a later show starts from an empty
                    // container.
                    adContainer.removeAllViews();
                }
            });
            // alwaysOn overrides a remote flag that is off. Premium status and the network are
            // still checked by the manager.
            this.nativeAdManager.displayAd(coloredLayout, ctaOnTop, largeAd, this, adEnabled || alwaysOn, adIdKey, adContainer, false, ad -> {
                // The event is logged from the ad callback, not when the request is made.
                DictionaryHelper.logAnalyticsEvent(this, eventName);
                return Unit.INSTANCE;
            });
        } catch (Exception ignored) {
            // An ad failure never stops the screen
        }
    }
}
