package nativeads;

import android.view.View;
import android.widget.LinearLayout;

import app.ads2.NativeAdManager;
import app.billing.SharedPrefsHelper;
import app.di.ActivityComponent;
import app.di.SingletonComponent;
import app.dictionary.ConnectivityHelper;

import base.BaseActivity;

import managers.SpeechManager;

/**
 * Base of the new-UI home screen: the native ads it places (the exit dialog's large one and the
 * small "banner" one) through the app's NativeAdManager, and its exit. Ads need the remote flag
 * on, a non-premium user and a network; otherwise their frame is hidden.
 */
public abstract class NativeAdActivity extends BaseActivity {
    /** Background colour of the last native ad shown, or null while none has been shown. */
    public Integer nativeAdBackground;
    public NetworkStatus connectivity;

    public final SingletonComponent getSingletonComponent() {
        // Works only when generatedComponent() returns an ActivityComponent; otherwise the cast
        // throws.
        return ((ActivityComponent) generatedComponent()).singletonComponent;
    }

    public final SpeechManager getSpeechManager() {
        return this.speechManager;
    }

    /** The premium state the main version keeps (SharedPrefsHelper). */
    public final SharedPrefsHelper getPreferenceManager() {
        return (SharedPrefsHelper) getSingletonComponent().sharedPrefsHelperProvider.get();
    }

    public final NetworkStatus getConnectivity() {
        // Built on first use from the singleton's connectivity helper, then reused.
        if (this.connectivity == null) {
            this.connectivity = new NetworkStatus((ConnectivityHelper) getSingletonComponent().connectivityHelperProvider.get());
        }
        return this.connectivity;
    }

    /** Closes every screen of the app's task. */
    public final void exitApp() {
        // finishAffinity finishes this activity and every activity below it in the task that
        // shares its affinity.
        finishAffinity();
    }

    /** The large native ad of the exit dialog, shown in the container once loaded. */
    public final void loadNativeAd(LinearLayout container, boolean enabled) {
        showAd(container, enabled, true, "Large_native_exit");
    }

    /** The small native ad shown as this screen's banner. */
    public final void loadBannerAd(View container, boolean enabled) {
        // The container must be a LinearLayout, or this cast throws.
        showAd((LinearLayout) container, enabled, false, "Small_native_all");
    }

    private void showAd(LinearLayout container, boolean enabled, boolean large, String adType) {
        // Checks the flag, then the premium state, then the network. If any check fails, the
        // container is hidden and no ad is requested.
        if (!enabled || getPreferenceManager().isPremium() || !getConnectivity().isOnline()) {
            container.setVisibility(View.GONE);
            return;
        }
        NativeAdManager manager = getNativeAdManager();
        AdFrameHandle handle = new AdFrameHandle(this, manager, container, enabled, large, adType);
        // The same handle is registered with the manager and also passed as the shown-ad callback.
        manager.setAdHandle(handle);
        manager.displayAd(true, false, large, this, enabled, adType, container, false, handle);
    }
}
