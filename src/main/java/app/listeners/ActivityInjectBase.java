/*
 * Base for four activity screens that share one class and pick their behaviour by an int kind set
 * at construction. The constructor registers a context-available listener whose own kind follows
 * from this one (1 to 9, 2 to 10, 3 to 11, and 0 or any other value to 8). inject then fills the
 * concrete activity's fields from the component that a() returns: eight shared singleton services
 * plus a screen-specific view binding, and for the playback speed screen two selection adapters.
 * The activityInjected flag makes that filling run at most once per instance.
 */
package app.listeners;

import android.app.Activity;

import com.dravotra.translate.voice.app.activities.MyCropImageActivity;
import com.dravotra.translate.voice.app.activities.PlayBackSpeedActivity;
import com.dravotra.translate.voice.app.activities.PremiumAdsActivity;
import com.dravotra.translate.voice.app.activities.SettingActivity;

import app.ads.InterstitialAdManager;
import app.conversation2.SelectionAdapter;
import databinding.CropImageBinding;
import databinding.PlayBackSpeedBinding;
import databinding.PremiumAdsBinding;
import databinding.SettingBinding;
import app.di.ActivityComponent;
import app.di.SingletonComponent;
import app.dictionary.ClipboardCopier;
import app.dictionary.ConnectivityHelper;
import app.dictionary.KeyboardHelper;
import app.billing.ApiRepository;
import app.billing.SharedPrefsHelper;
import app.ads2.NativeAdManager;
import app.network.NetworkMonitor;

import contextaware.ContextAvailableListener;

public abstract class ActivityInjectBase extends BaseActivity {
    /**
     * Drives both the listener chosen in the constructor and the branch of inject; each inject
     * branch casts this to one activity type, so a kind that does not match the subclass throws
     * ClassCastException.
     */
    public final int kind;
    /**
     * Set true by the first inject call, so later calls leave the assigned fields alone.
     */
    public boolean activityInjected = false;

    public ActivityInjectBase(int kind) {
        this.kind = kind;
        // Each kind registers its own injection callback
        if (kind != 1) {
            if (kind != 2) {
                if (kind != 3) {
                    this.activityInjected = false;
                    // Kind 0 and any value outside 1 to 3 end up here, registering listener kind
                    // 8.
                    addOnContextAvailableListener(new ContextAvailableListener(this, 8));
                    return;
                }
                this.activityInjected = false;
                // Kind 3 registers listener kind 11.
                addOnContextAvailableListener(new ContextAvailableListener(this, 11));
                return;
            }
            this.activityInjected = false;
            // Kind 2 registers listener kind 10.
            addOnContextAvailableListener(new ContextAvailableListener(this, 10));
            return;
        }
        // Kind 1 registers listener kind 9; it is the only branch that does not reassign the flag,
        // which is still false from its initializer.
        addOnContextAvailableListener(new ContextAvailableListener(this, 9));
    }

    @Override
    public void initViews() {
        // Unless a subclass overrides it, setting up views closes the activity straight away.
        finish();
    }

    @Override
    public final void inject() {
        // Case 0 is the crop image screen, 1 playback speed, 2 premium ads, and every other kind
        // the settings screen; both this switch and the constructor read the same kind.
        switch (this.kind) {
            case 0:
                if (!this.activityInjected) {
                    // The flag is set before any provider is called, so if a provider throws, a
                    // later call will not retry the injection.
                    this.activityInjected = true;
                    CropImageEntryPoint entryPoint = (CropImageEntryPoint) a();
                    MyCropImageActivity myCropImageActivity = (MyCropImageActivity) this;
                    // The entry-point type is cast on to ActivityComponent, so the generated
                    // component must implement both; its singletonComponent field supplies the
                    // app-wide providers.
                    ActivityComponent activityComponent = (ActivityComponent) entryPoint;
                    SingletonComponent singletonComponent = activityComponent.singletonComponent;
                    myCropImageActivity.sharedPrefsHelper = (SharedPrefsHelper) singletonComponent.sharedPrefsHelperProvider.get();
                    myCropImageActivity.interstitialController = (InterstitialAdManager) singletonComponent.interstitialControllerProvider.get();
                    myCropImageActivity.inputController = (KeyboardHelper) singletonComponent.keyboardHelperProvider.get();
                    myCropImageActivity.copyController = (ClipboardCopier) singletonComponent.copyControllerProvider.get();
                    myCropImageActivity.checkInternetPermission = (ConnectivityHelper) singletonComponent.checkInternetPermissionProvider.get();
                    myCropImageActivity.productsPurchaseHelper = (ApiRepository) singletonComponent.productsPurchaseHelperProvider.get();
                    myCropImageActivity.networkMonitor = (NetworkMonitor) singletonComponent.networkMonitorProvider.get();
                    myCropImageActivity.nativeAdController = (NativeAdManager) singletonComponent.nativeAdControllerProvider.get();
                    // The binding comes from an activity-level provider, unlike the eight services
                    // above, which come from the singleton component.
                    myCropImageActivity.binding = (CropImageBinding) activityComponent.cropImageBindingProvider.get();
                    return;
                }
                return;
            case 1:
                if (!this.activityInjected) {
                    this.activityInjected = true;
                    PlayBackSpeedEntryPoint entryPoint = (PlayBackSpeedEntryPoint) a();
                    PlayBackSpeedActivity playBackSpeedActivity = (PlayBackSpeedActivity) this;
                    ActivityComponent activityComponent = (ActivityComponent) entryPoint;
                    SingletonComponent singletonComponent = activityComponent.singletonComponent;
                    playBackSpeedActivity.sharedPrefsHelper = (SharedPrefsHelper) singletonComponent.sharedPrefsHelperProvider.get();
                    playBackSpeedActivity.interstitialController = (InterstitialAdManager) singletonComponent.interstitialControllerProvider.get();
                    playBackSpeedActivity.inputController = (KeyboardHelper) singletonComponent.keyboardHelperProvider.get();
                    playBackSpeedActivity.copyController = (ClipboardCopier) singletonComponent.copyControllerProvider.get();
                    playBackSpeedActivity.checkInternetPermission = (ConnectivityHelper) singletonComponent.checkInternetPermissionProvider.get();
                    playBackSpeedActivity.productsPurchaseHelper = (ApiRepository) singletonComponent.productsPurchaseHelperProvider.get();
                    playBackSpeedActivity.networkMonitor = (NetworkMonitor) singletonComponent.networkMonitorProvider.get();
                    playBackSpeedActivity.nativeAdController = (NativeAdManager) singletonComponent.nativeAdControllerProvider.get();
                    // The prefs helper is fetched once per adapter; each SelectionAdapter gets the
                    // host activity from the component and a mode flag, 1 for the speech speed
                    // list and 0 for the pitch list.
                    SharedPrefsHelper speedPrefs = (SharedPrefsHelper) singletonComponent.sharedPrefsHelperProvider.get();
                    Activity hostActivity = activityComponent.activity;
                    playBackSpeedActivity.speechSpeedAdapter = new SelectionAdapter(hostActivity, speedPrefs, 1);
                    SharedPrefsHelper pitchPrefs = (SharedPrefsHelper) singletonComponent.sharedPrefsHelperProvider.get();
                    playBackSpeedActivity.pitchAdapter = new SelectionAdapter(hostActivity, pitchPrefs, 0);
                    playBackSpeedActivity.binding = (PlayBackSpeedBinding) activityComponent.playBackSpeedBindingProvider.get();
                    return;
                }
                return;
            case 2:
                if (!this.activityInjected) {
                    this.activityInjected = true;
                    // The premium ads screen looks up its component through SettingsMarker before
                    // the ActivityComponent cast, so the generated component must implement that
                    // interface too.
                    SettingsMarker entryPoint = (SettingsMarker) a();
                    PremiumAdsActivity premiumAdsActivity = (PremiumAdsActivity) this;
                    ActivityComponent activityComponent = (ActivityComponent) entryPoint;
                    SingletonComponent singletonComponent = activityComponent.singletonComponent;
                    premiumAdsActivity.sharedPrefsHelper = (SharedPrefsHelper) singletonComponent.sharedPrefsHelperProvider.get();
                    premiumAdsActivity.interstitialController = (InterstitialAdManager) singletonComponent.interstitialControllerProvider.get();
                    premiumAdsActivity.inputController = (KeyboardHelper) singletonComponent.keyboardHelperProvider.get();
                    premiumAdsActivity.copyController = (ClipboardCopier) singletonComponent.copyControllerProvider.get();
                    premiumAdsActivity.checkInternetPermission = (ConnectivityHelper) singletonComponent.checkInternetPermissionProvider.get();
                    premiumAdsActivity.productsPurchaseHelper = (ApiRepository) singletonComponent.productsPurchaseHelperProvider.get();
                    premiumAdsActivity.networkMonitor = (NetworkMonitor) singletonComponent.networkMonitorProvider.get();
                    premiumAdsActivity.nativeAdController = (NativeAdManager) singletonComponent.nativeAdControllerProvider.get();
                    premiumAdsActivity.binding = (PremiumAdsBinding) activityComponent.premiumAdsBindingProvider.get();
                    return;
                }
                return;
            default:
                if (!this.activityInjected) {
                    this.activityInjected = true;
                    // Settings and any unlisted kind take this branch, looking the component up
                    // through SettingEntryPoint.
                    SettingEntryPoint entryPoint = (SettingEntryPoint) a();
                    SettingActivity settingActivity = (SettingActivity) this;
                    ActivityComponent activityComponent = (ActivityComponent) entryPoint;
                    SingletonComponent singletonComponent = activityComponent.singletonComponent;
                    settingActivity.sharedPrefsHelper = (SharedPrefsHelper) singletonComponent.sharedPrefsHelperProvider.get();
                    settingActivity.interstitialController = (InterstitialAdManager) singletonComponent.interstitialControllerProvider.get();
                    settingActivity.inputController = (KeyboardHelper) singletonComponent.keyboardHelperProvider.get();
                    settingActivity.copyController = (ClipboardCopier) singletonComponent.copyControllerProvider.get();
                    settingActivity.checkInternetPermission = (ConnectivityHelper) singletonComponent.checkInternetPermissionProvider.get();
                    settingActivity.productsPurchaseHelper = (ApiRepository) singletonComponent.productsPurchaseHelperProvider.get();
                    settingActivity.networkMonitor = (NetworkMonitor) singletonComponent.networkMonitorProvider.get();
                    settingActivity.nativeAdController = (NativeAdManager) singletonComponent.nativeAdControllerProvider.get();
                    settingActivity.binding = (SettingBinding) activityComponent.settingBindingProvider.get();
                    return;
                }
                return;
        }
    }
}
