package app.base;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.ads.InterstitialAdManager;
import app.ads2.NativeAdManager;
import app.billing.SharedPrefsHelper;
import app.dictionary.ClipboardCopier;
import app.dictionary.ConnectivityHelper;
import app.dictionary.KeyboardHelper;

/**
 * Root of the app's fragments: holds the six helpers the Hilt bases inject and reads them out
 * under each name the fragments use. The fragments override and call the real Fragment members
 * (onCreateView, onViewCreated, onResume, requireActivity, getString, ...) directly.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * The six fields are null until injectDependencies runs. The getters below return them without
     * a check.
     */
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

    /**
     * Returns the same SharedPrefsHelper object as getPrefs.
     */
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

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, so call
     * these only between attach and detach.
     */
    public final Activity getHostActivity() {
        return requireActivity();
    }

    public final Activity getActivityContext() {
        return requireActivity();
    }

    /**
     * Fragment.startActivity throws IllegalStateException when the fragment has no host.
     */
    public final void startIntent(Intent intent) {
        startActivity(intent);
    }

    // ---- native-ad slot ----

    /**
     * Called by the ad base when the fragment's native-ad slot stays empty: the fragment shows
     * what the ad would have covered. Fragments override one of the three names.
     */
    public void showResultPanel() {
        // The three calls form a chain: showResultPanel, then hideAdPlaceholder, then
        // showResultView. An override that does not call super stops the chain there.
        hideAdPlaceholder();
    }

    public void hideAdPlaceholder() {
        showResultView();
    }

    /**
     * Empty by default, so a fragment overriding none of the three shows nothing extra.
     */
    public void showResultView() {
    }
}
