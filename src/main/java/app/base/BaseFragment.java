package app.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.ads.InterstitialAdManager;
import app.ads2.NativeAdManager;
import app.billing.SharedPrefsHelper;
import app.dictionary.ClipboardCopier;
import app.dictionary.ConnectivityHelper;
import app.dictionary.KeyboardHelper;

/**
 * Root of the app's fragments: holds the six helpers the Hilt bases inject, and maps the short
 * (minified) Fragment member names the fragments were written against onto the real Fragment
 * methods. Lifecycle callbacks go real -> short name, so a subclass overriding the short name
 * (O, P, T, U, Y, L, M, S, y) is called by the framework; the short name's base version calls
 * the real Fragment implementation.
 */
public abstract class BaseFragment extends Fragment {
    public SharedPrefsHelper sharedPrefsHelper;

    public KeyboardHelper keyboardHelper;

    public ClipboardCopier clipboardCopier;

    public InterstitialAdManager interstitialAdManager;

    public ConnectivityHelper connectivityHelper;

    public NativeAdManager nativeAdManager;

    /** Hilt-style field injection, run once from onAttach by the generated bases. */
    public abstract void injectDependencies();

    /** The fragment's DI component that the generated bases cast to their injector. */
    public abstract Object generatedComponent();

    // ---- injected helpers, under each name the fragments read them by ----

    public final SharedPrefsHelper getPrefs() {
        return sharedPrefsHelper;
    }

    public final SharedPrefsHelper getSharedPrefs() {
        return sharedPrefsHelper;
    }

    public final SharedPrefsHelper getPrefsHelper() {
        return sharedPrefsHelper;
    }

    public final SharedPrefsHelper getSharedPrefsHelper() {
        return sharedPrefsHelper;
    }

    public final SharedPrefsHelper getLanguagePair() {
        return sharedPrefsHelper;
    }

    public final KeyboardHelper getKeyboardHelper() {
        return keyboardHelper;
    }

    public final ClipboardCopier getClipboardCopier() {
        return clipboardCopier;
    }

    public final InterstitialAdManager getInterstitialAdManager() {
        return interstitialAdManager;
    }

    public final InterstitialAdManager getAdManager() {
        return interstitialAdManager;
    }

    public final InterstitialAdManager getAdsHelper() {
        return interstitialAdManager;
    }

    public final ConnectivityHelper getConnectivityHelper() {
        return connectivityHelper;
    }

    public final ConnectivityHelper getNetworkHelper() {
        return connectivityHelper;
    }

    public final ConnectivityHelper getNetworkChecker() {
        return connectivityHelper;
    }

    public final ConnectivityHelper getNetwork() {
        return connectivityHelper;
    }

    public final ConnectivityHelper getInternetChecker() {
        return connectivityHelper;
    }

    public final ConnectivityHelper getNetworkMonitor() {
        return connectivityHelper;
    }

    public final NativeAdManager getNativeAdManager() {
        return nativeAdManager;
    }

    public final NativeAdManager getNativeAdController() {
        return nativeAdManager;
    }

    public final Activity getHostActivity() {
        return requireActivity();
    }

    public final Activity getActivityContext() {
        return requireActivity();
    }

    public final void startIntent(Intent intent) {
        startActivity(intent);
    }

    // ---- native-ad slot ----

    /**
     * Called by the ad base when the fragment's native-ad slot stays empty: the fragment shows
     * what the ad would have covered. Fragments override one of the three names.
     */
    public void showResultPanel() {
        hideAdPlaceholder();
    }

    public void hideAdPlaceholder() {
        showResultView();
    }

    public void showResultView() {
    }

    // ---- lifecycle: real callback -> short name -> real base implementation ----

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return O(inflater, container);
    }

    public View O(LayoutInflater inflater, ViewGroup container) {
        return onCreateView(inflater, container);
    }

    /** The fragments' view factory (no saved state); the default makes no view. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return super.onCreateView(inflater, container, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Y(view, savedInstanceState);
    }

    public void Y(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        U();
    }

    public void U() {
        super.onResume();
    }

    @Override
    public void onPause() {
        T();
    }

    public void T() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        P();
    }

    public void P() {
        super.onDestroy();
    }
}
