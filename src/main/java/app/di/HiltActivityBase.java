/*
 * Abstract base shared by nine activities, with componentId choosing the concrete screen. The
 * constructor registers a ContextAvailableListener whose code depends on that id, and inject()
 * casts this object and generatedComponent() to the screen and to ActivityComponent, then fills
 * the screen's fields. Every screen receives the same eight singleton services (prefs,
 * interstitial ads, keyboard, clipboard, connectivity, purchases, network monitor, native ads)
 * plus its own view binding from one lettered provider of the activity component, and three
 * screens also get a new adapter. The injected flag makes inject() do its work once per instance.
 */
package app.di;

import android.app.Activity;

import app.ads2.BannerAdFragment;
import app.ads2.NativeAdManager;
import app.ads.InterstitialAdManager;
import app.conversation2.ChildAdapter;
import app.conversation2.LanguageAdapter;
import app.conversation2.LanguageAdapter2;
import app.conversation2.FlagSpinnerAdapter;
import app.dictionary.ClipboardCopier;
import app.dictionary.ConnectivityHelper;
import app.dictionary.KeyboardHelper;
import app.listeners.ConfigMarker;
import app.listeners.DailyUsesInjector;
import app.listeners.DictionaryInjector;
import app.listeners.HistoryInjector;
import app.listeners.LanguageInjector;
import app.listeners.LanguageSearchInjector;
import app.listeners.SplashInjector;
import app.listeners.WordCorrectionInjector;

import databinding.DailyUsesExpandBinding;
import databinding.DictionaryAndFileBinding;
import binding.HistoryBinding;
import databinding.LanguageBinding;
import databinding.LanguageSearchBinding;
import databinding.MainBinding;
import databinding.SplashBinding;
import databinding.WordCorrectionBinding;
import binding.ZoomBinding;

import com.dravotra.translate.voice.app.MainActivity;
import com.dravotra.translate.voice.app.activities.DailyUsesExpandActivity;
import com.dravotra.translate.voice.app.activities.DictionaryAndFileTranslatorActivity;
import com.dravotra.translate.voice.app.activities.HistoryActivity;
import com.dravotra.translate.voice.app.activities.LanguageActivity;
import com.dravotra.translate.voice.app.activities.LanguageSearchActivity;
import com.dravotra.translate.voice.app.activities.SplashActivity;
import com.dravotra.translate.voice.app.activities.WordCorrectionActivity;
import com.dravotra.translate.voice.app.activities.ZoomActivity;
import com.dravotra.translate.voice.app.admob_interstitial_sdk.AppOpenManager;

import contextaware.ContextAvailableListener;

import app.billing.ApiRepository;
import app.billing.SharedPrefsHelper;

import app.network.NetworkMonitor;

public abstract class HiltActivityBase extends BannerAdFragment {
    /**
     * In inject(): 0 MainActivity, 1 DailyUsesExpandActivity, 2
     * DictionaryAndFileTranslatorActivity, 3 HistoryActivity, 4 LanguageActivity, 5
     * LanguageSearchActivity, 6 SplashActivity, 7 WordCorrectionActivity, and any other value
     * ZoomActivity; a subclass passing an id for a different screen fails at the cast to that
     * screen's class.
     */
    public final int componentId;
    /**
     * Set to true before any field is filled, so a later inject() call returns at once even if an
     * earlier one threw partway through.
     */
    public boolean injected;

    public HiltActivityBase(int componentId) {
        super();
        this.componentId = componentId;
        this.injected = false;

        // Listener codes by componentId: 1 gives 3, 2 gives 4, 3 gives 5, 4 gives 6, 5 gives 7, 6
        // gives 12, 7 gives 14, 8 gives 15, and 0 or any other value gives 1. For example, the
        // splash screen (id 6) registers code 12. Id 8 has its own code here but falls into
        // inject()'s default branch.
        switch (componentId) {
            case 1:
                addContextListener(new ContextAvailableListener(this, 3));
                break;
            case 2:
                addContextListener(new ContextAvailableListener(this, 4));
                break;
            case 3:
                addContextListener(new ContextAvailableListener(this, 5));
                break;
            case 4:
                addContextListener(new ContextAvailableListener(this, 6));
                break;
            case 5:
                addContextListener(new ContextAvailableListener(this, 7));
                break;
            case 6:
                addContextListener(new ContextAvailableListener(this, 12));
                break;
            case 7:
                addContextListener(new ContextAvailableListener(this, 14));
                break;
            case 8:
                addContextListener(new ContextAvailableListener(this, 15));
                break;
            default:
                addContextListener(new ContextAvailableListener(this, 1));
                break;
        }
    }

    @Override
    public final void inject() {
        switch (componentId) {
            case 0:
                if (!injected) {
                    injected = true;
                    // The cast chain depends on generatedComponent() returning an
                    // ActivityComponent, which implements every screen's injector interface used
                    // in these cases.
                    MainInjector injector = (MainInjector) generatedComponent();
                    MainActivity activity = (MainActivity) this;
                    ActivityComponent component = (ActivityComponent) injector;
                    SingletonComponent singleton = component.singletonComponent;

                    // The shared services come from the singleton's lettered providers: D prefs, H
                    // interstitial ads, J keyboard, L clipboard, F connectivity, M purchases, N
                    // network monitor, O native ads. Each case below repeats this block with the
                    // same letters, so a change to one screen's services has to be made in every
                    // case.
                    activity.sharedPrefsHelper = (SharedPrefsHelper) singleton.providerD.get();
                    activity.interstitialController = (InterstitialAdManager) singleton.providerH.get();
                    activity.inputController = (KeyboardHelper) singleton.providerJ.get();
                    activity.copyController = (ClipboardCopier) singleton.providerL.get();
                    activity.checkInternetPermission = (ConnectivityHelper) singleton.providerF.get();
                    activity.productsPurchaseHelper = (ApiRepository) singleton.providerM.get();
                    activity.networkMonitor = (NetworkMonitor) singleton.providerN.get();
                    activity.nativeAdController = (NativeAdManager) singleton.providerO.get();
                    AppOpenManager manager = (AppOpenManager) singleton.providerG.get();
                    // providerE is binding index 0, the first one built in the ActivityComponent
                    // constructor.
                    activity.binding = (MainBinding) component.providerE.get();
                    new FlagSpinnerAdapter(
                            component.activity,
                            (SharedPrefsHelper) singleton.providerD.get());
                }
                break;
            case 1:
                if (!injected) {
                    injected = true;
                    // Daily uses screen: its binding comes from providerF (index 1), and its
                    // ChildAdapter is built from the host activity plus new get() calls on
                    // providers F, L and D.
                    DailyUsesInjector injector = (DailyUsesInjector) generatedComponent();
                    DailyUsesExpandActivity activity = (DailyUsesExpandActivity) this;
                    ActivityComponent component = (ActivityComponent) injector;
                    SingletonComponent singleton = component.singletonComponent;

                    activity.sharedPrefsHelper = (SharedPrefsHelper) singleton.providerD.get();
                    activity.interstitialController = (InterstitialAdManager) singleton.providerH.get();
                    activity.inputController = (KeyboardHelper) singleton.providerJ.get();
                    activity.copyController = (ClipboardCopier) singleton.providerL.get();
                    activity.checkInternetPermission = (ConnectivityHelper) singleton.providerF.get();
                    activity.productsPurchaseHelper = (ApiRepository) singleton.providerM.get();
                    activity.networkMonitor = (NetworkMonitor) singleton.providerN.get();
                    activity.nativeAdController = (NativeAdManager) singleton.providerO.get();
                    // The binding is assigned before the adapter is built below.
                    activity.binding = (DailyUsesExpandBinding) component.providerF.get();
                    ClipboardCopier clipboardCopier = (ClipboardCopier) singleton.providerL.get();
                    ConnectivityHelper connectivityHelper = (ConnectivityHelper) singleton.providerF.get();
                    SharedPrefsHelper prefsHelper = (SharedPrefsHelper) singleton.providerD.get();
                    Activity hostActivity = component.activity;
                    activity.dailyUsesAdapter = new ChildAdapter(
                            hostActivity,
                            connectivityHelper,
                            clipboardCopier,
                            prefsHelper);
                }
                break;
            case 2:
                if (!injected) {
                    injected = true;
                    // Dictionary and file screen: no adapter, only the shared services and its
                    // binding.
                    DictionaryInjector injector = (DictionaryInjector) generatedComponent();
                    DictionaryAndFileTranslatorActivity activity = (DictionaryAndFileTranslatorActivity) this;
                    ActivityComponent component = (ActivityComponent) injector;
                    SingletonComponent singleton = component.singletonComponent;

                    activity.sharedPrefsHelper = (SharedPrefsHelper) singleton.providerD.get();
                    activity.interstitialController = (InterstitialAdManager) singleton.providerH.get();
                    activity.inputController = (KeyboardHelper) singleton.providerJ.get();
                    activity.copyController = (ClipboardCopier) singleton.providerL.get();
                    activity.checkInternetPermission = (ConnectivityHelper) singleton.providerF.get();
                    activity.productsPurchaseHelper = (ApiRepository) singleton.providerM.get();
                    activity.networkMonitor = (NetworkMonitor) singleton.providerN.get();
                    activity.nativeAdController = (NativeAdManager) singleton.providerO.get();
                    // providerG is binding index 2.
                    activity.binding = (DictionaryAndFileBinding) component.providerG.get();
                }
                break;
            case 3:
                if (!injected) {
                    injected = true;
                    // History screen: shared services plus its binding.
                    HistoryInjector injector = (HistoryInjector) generatedComponent();
                    HistoryActivity activity = (HistoryActivity) this;
                    ActivityComponent component = (ActivityComponent) injector;
                    SingletonComponent singleton = component.singletonComponent;

                    activity.sharedPrefsHelper = (SharedPrefsHelper) singleton.providerD.get();
                    activity.interstitialController = (InterstitialAdManager) singleton.providerH.get();
                    activity.inputController = (KeyboardHelper) singleton.providerJ.get();
                    activity.copyController = (ClipboardCopier) singleton.providerL.get();
                    activity.checkInternetPermission = (ConnectivityHelper) singleton.providerF.get();
                    activity.productsPurchaseHelper = (ApiRepository) singleton.providerM.get();
                    activity.networkMonitor = (NetworkMonitor) singleton.providerN.get();
                    activity.nativeAdController = (NativeAdManager) singleton.providerO.get();
                    // providerH is binding index 3.
                    activity.binding = (HistoryBinding) component.providerH.get();
                }
                break;
            case 4:
                if (!injected) {
                    injected = true;
                    // Language screen: here the adapter is created before the binding field is
                    // set.
                    LanguageInjector injector = (LanguageInjector) generatedComponent();
                    LanguageActivity activity = (LanguageActivity) this;
                    ActivityComponent component = (ActivityComponent) injector;
                    SingletonComponent singleton = component.singletonComponent;

                    activity.sharedPrefsHelper = (SharedPrefsHelper) singleton.providerD.get();
                    activity.interstitialController = (InterstitialAdManager) singleton.providerH.get();
                    activity.inputController = (KeyboardHelper) singleton.providerJ.get();
                    activity.copyController = (ClipboardCopier) singleton.providerL.get();
                    activity.checkInternetPermission = (ConnectivityHelper) singleton.providerF.get();
                    activity.productsPurchaseHelper = (ApiRepository) singleton.providerM.get();
                    activity.networkMonitor = (NetworkMonitor) singleton.providerN.get();
                    activity.nativeAdController = (NativeAdManager) singleton.providerO.get();
                    // LanguageAdapter2 takes only the host activity and the prefs helper from
                    // providerD.
                    activity.languageAdapter = new LanguageAdapter2(
                            component.activity,
                            (SharedPrefsHelper) singleton.providerD.get());
                    // providerI is binding index 4.
                    activity.binding = (LanguageBinding) component.providerI.get();
                }
                break;
            case 5:
                if (!injected) {
                    injected = true;
                    // Language search screen: the binding is set first, then a LanguageAdapter
                    // (not LanguageAdapter2) with the same two arguments.
                    LanguageSearchInjector injector = (LanguageSearchInjector) generatedComponent();
                    LanguageSearchActivity activity = (LanguageSearchActivity) this;
                    ActivityComponent component = (ActivityComponent) injector;
                    SingletonComponent singleton = component.singletonComponent;

                    activity.sharedPrefsHelper = (SharedPrefsHelper) singleton.providerD.get();
                    activity.interstitialController = (InterstitialAdManager) singleton.providerH.get();
                    activity.inputController = (KeyboardHelper) singleton.providerJ.get();
                    activity.copyController = (ClipboardCopier) singleton.providerL.get();
                    activity.checkInternetPermission = (ConnectivityHelper) singleton.providerF.get();
                    activity.productsPurchaseHelper = (ApiRepository) singleton.providerM.get();
                    activity.networkMonitor = (NetworkMonitor) singleton.providerN.get();
                    activity.nativeAdController = (NativeAdManager) singleton.providerO.get();
                    // providerJ is binding index 5.
                    activity.binding = (LanguageSearchBinding) component.providerJ.get();
                    Object companion = LanguageAdapter.diffCallback;
                    activity.languageAdapter = new LanguageAdapter(
                            component.activity,
                            (SharedPrefsHelper) singleton.providerD.get());
                }
                break;
            case 6:
                if (!injected) {
                    injected = true;
                    // Splash screen: shared services plus its binding.
                    SplashInjector injector = (SplashInjector) generatedComponent();
                    SplashActivity activity = (SplashActivity) this;
                    ActivityComponent component = (ActivityComponent) injector;
                    SingletonComponent singleton = component.singletonComponent;

                    activity.sharedPrefsHelper = (SharedPrefsHelper) singleton.providerD.get();
                    activity.interstitialController = (InterstitialAdManager) singleton.providerH.get();
                    activity.inputController = (KeyboardHelper) singleton.providerJ.get();
                    activity.copyController = (ClipboardCopier) singleton.providerL.get();
                    activity.checkInternetPermission = (ConnectivityHelper) singleton.providerF.get();
                    activity.productsPurchaseHelper = (ApiRepository) singleton.providerM.get();
                    activity.networkMonitor = (NetworkMonitor) singleton.providerN.get();
                    activity.nativeAdController = (NativeAdManager) singleton.providerO.get();
                    // providerO is binding index 10; indices 6 to 9 and 11 are not read anywhere
                    // in this class.
                    activity.binding = (SplashBinding) component.providerO.get();
                }
                break;
            case 7:
                if (!injected) {
                    injected = true;
                    // Word correction screen: shared services plus its binding.
                    WordCorrectionInjector injector = (WordCorrectionInjector) generatedComponent();
                    WordCorrectionActivity activity = (WordCorrectionActivity) this;
                    ActivityComponent component = (ActivityComponent) injector;
                    SingletonComponent singleton = component.singletonComponent;

                    activity.sharedPrefsHelper = (SharedPrefsHelper) singleton.providerD.get();
                    activity.interstitialController = (InterstitialAdManager) singleton.providerH.get();
                    activity.inputController = (KeyboardHelper) singleton.providerJ.get();
                    activity.copyController = (ClipboardCopier) singleton.providerL.get();
                    activity.checkInternetPermission = (ConnectivityHelper) singleton.providerF.get();
                    activity.productsPurchaseHelper = (ApiRepository) singleton.providerM.get();
                    activity.networkMonitor = (NetworkMonitor) singleton.providerN.get();
                    activity.nativeAdController = (NativeAdManager) singleton.providerO.get();
                    // providerQ is binding index 12.
                    activity.binding = (WordCorrectionBinding) component.providerQ.get();
                }
                break;
            default:
                // Any componentId outside 0 to 7, including 8, lands here and is cast to
                // ZoomActivity, reaching the component through the ConfigMarker interface.
                if (!injected) {
                    injected = true;
                    ConfigMarker injector = (ConfigMarker) generatedComponent();
                    ZoomActivity activity = (ZoomActivity) this;
                    ActivityComponent component = (ActivityComponent) injector;
                    SingletonComponent singleton = component.singletonComponent;

                    activity.sharedPrefsHelper = (SharedPrefsHelper) singleton.providerD.get();
                    activity.interstitialController = (InterstitialAdManager) singleton.providerH.get();
                    activity.inputController = (KeyboardHelper) singleton.providerJ.get();
                    activity.copyController = (ClipboardCopier) singleton.providerL.get();
                    activity.checkInternetPermission = (ConnectivityHelper) singleton.providerF.get();
                    activity.productsPurchaseHelper = (ApiRepository) singleton.providerM.get();
                    activity.networkMonitor = (NetworkMonitor) singleton.providerN.get();
                    activity.nativeAdController = (NativeAdManager) singleton.providerO.get();
                    // providerR is binding index 13, the last one ActivityComponent builds.
                    activity.binding = (ZoomBinding) component.providerR.get();
                }
                break;
        }
    }
}
