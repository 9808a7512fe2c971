/*
 * Application-wide component: the constructor creates each singleton binding as a ProviderFactory
 * id wrapped in Providers.provide, then points named fields at those same provider objects so
 * callers can reach one binding under several names. It injects the application's app-open manager
 * and hands out builders for the retained and service components, each bound to this instance. The
 * activity, fragment and view-model components all reach shared services through a
 * singletonComponent field that points here.
 */
package app.di;

import app.di.ComponentBuilders.RetainedBuilder;
import app.di.ComponentBuilders.ServiceBuilder;

import appcomponent.SingletonInjector;

import caching.Providers;

import com.dravotra.translate.voice.app.MyAppClass;
import com.dravotra.translate.voice.app.admob_interstitial_sdk.AppOpenManager;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import java.util.Collections;
import java.util.Set;

import provision.InstanceProvider;

public final class SingletonComponent implements AppInjector, SingletonInjector,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentBuilderEntryPoint,
        generated.ContextProvider {
    /**
     * Assigned before any provider is created, so it is already set when the factories, which
     * receive this component, are constructed.
     */
    public final ApplicationContextModule appModule;
    public final SingletonComponent self = this;
    /**
     * Lettered providers C to S cover ProviderFactory ids 0 to 16, but not in id order; see the
     * constructor for the mapping. They are not final, unlike the named fields below.
     */
    public InstanceProvider providerC;
    public InstanceProvider providerD;
    public InstanceProvider providerE;
    public InstanceProvider providerF;
    public InstanceProvider providerG;
    public InstanceProvider providerH;
    public InstanceProvider providerI;
    public InstanceProvider providerJ;
    public InstanceProvider providerK;
    public InstanceProvider providerL;
    public InstanceProvider providerM;
    public InstanceProvider providerN;
    public InstanceProvider providerO;
    public InstanceProvider providerP;
    public InstanceProvider providerQ;
    public InstanceProvider providerR;
    public InstanceProvider providerS;

    // The names the injection code reads: each is the lettered provider named beside it.
    public final InstanceProvider sharedPreferencesProvider;
    /**
     * Final and set once in the constructor, so each name stays bound to the lettered provider it
     * was given there.
     */
    public final InstanceProvider sharedPrefsHelperProvider;
    public final InstanceProvider prefsHelperProvider;
    public final InstanceProvider sharedPrefsProvider;
    public final InstanceProvider connectivityManagerProvider;
    public final InstanceProvider connectivityHelperProvider;
    public final InstanceProvider checkInternetPermissionProvider;
    public final InstanceProvider appOpenManagerProvider;
    public final InstanceProvider interstitialAdManagerProvider;
    public final InstanceProvider interstitialControllerProvider;
    public final InstanceProvider inputMethodManagerProvider;
    public final InstanceProvider keyboardHelperProvider;
    public final InstanceProvider clipboardManagerProvider;
    public final InstanceProvider clipboardCopierProvider;
    public final InstanceProvider copyControllerProvider;
    public final InstanceProvider apiRepositoryProvider;
    public final InstanceProvider productsPurchaseHelperProvider;
    public final InstanceProvider networkMonitorProvider;
    public final InstanceProvider nativeAdManagerProvider;
    public final InstanceProvider nativeAdControllerProvider;
    public final InstanceProvider databaseProvider;
    public final InstanceProvider conversationRepositoryProvider;
    public final InstanceProvider conversationDaoProvider;
    public final InstanceProvider phraseDaoProvider;

    // The names the other version's screens read (ProviderFactory ids 17 on); a name beside
    // another one is the same binding.
    public final InstanceProvider appPreferencesProvider;
    public final InstanceProvider preferencesProvider;
    public final InstanceProvider appScopeProvider;
    public final InstanceProvider coroutineScopeProvider;
    public final InstanceProvider dispatcherProvider;
    public final InstanceProvider billingManagerProvider;
    public final InstanceProvider billingProvider;
    public final InstanceProvider billingHelperProvider;
    public final InstanceProvider clipboardHelperProvider;
    public final InstanceProvider clipboardProvider;
    public final InstanceProvider connectivityCheckerProvider;
    public final InstanceProvider interstitialManagerProvider;
    public final InstanceProvider speechManagerProvider;
    public final InstanceProvider preferenceManagerProvider;
    public final InstanceProvider languageManagerProvider;
    public final InstanceProvider translationManagerProvider;
    public final InstanceProvider appDatabaseProvider;
    public final InstanceProvider historyStoreProvider;
    public final InstanceProvider localStoreProvider;
    public final InstanceProvider translationRepositoryProvider;
    public final InstanceProvider historyRepositoryProvider;
    public final InstanceProvider historyProvider;
    public final InstanceProvider networkStateFlowProvider;
    public final InstanceProvider analyticsManagerProvider;
    public final InstanceProvider eventTrackerProvider;
    public final InstanceProvider sessionTrackerProvider;
    public final InstanceProvider taskSchedulerProvider;
    public final InstanceProvider serviceManagerProvider;
    public final InstanceProvider adsHelperProvider;
    public final InstanceProvider remoteConfigManagerProvider;
    public final InstanceProvider languageHelperProvider;
    public final InstanceProvider translatorHelperProvider;
    public final InstanceProvider speechRecognizerManagerProvider;
    public final InstanceProvider ttsManagerProvider;
    public final InstanceProvider permissionManagerProvider;
    public final InstanceProvider configRepositoryProvider;
    public final InstanceProvider updateManagerProvider;
    public final InstanceProvider adsManagerProvider;
    public final InstanceProvider workDispatcherProvider;
    public final InstanceProvider translationHelperProvider;
    public final InstanceProvider appServiceProvider;
    public final InstanceProvider speechRecognizerProvider;
    public final InstanceProvider textToSpeechProvider;
    public final InstanceProvider adLoaderProvider;
    public final InstanceProvider bannerManagerProvider;
    public final InstanceProvider analyticsTrackerProvider;
    public final InstanceProvider appLoggerProvider;
    public final InstanceProvider remoteConfigStoreProvider;
    public final InstanceProvider localeManagerProvider;
    public final InstanceProvider dialogHelperProvider;
    public final InstanceProvider appRepositoryProvider;
    public final InstanceProvider settingsRepositoryProvider;
    public final InstanceProvider eventLoggerProvider;
    public final InstanceProvider networkHelperProvider;
    public final InstanceProvider appConfigProvider;
    public final InstanceProvider translationServiceProvider;
    public final InstanceProvider translationStoreProvider;
    public final InstanceProvider apiServiceProvider;
    public final InstanceProvider analyticsProvider;
    public final InstanceProvider adsLoaderProvider;
    public final InstanceProvider sessionManagerProvider;
    public final InstanceProvider textToSpeechHelperProvider;
    public final InstanceProvider remoteConfigProvider;

    public SingletonComponent(ApplicationContextModule appModule) {
        this.appModule = appModule;

        // Letter to id: C 2, D 1, E 4, F 3, G 0, H 5, I 7, J 6, K 9, L 8, M 10, N 11, O 12, P 14,
        // Q 13, R 15, S 16. HiltActivityBase reads letters directly and casts their results, so
        // changing an id here changes what a screen receives; for example, giving providerD id 2
        // would send the id-2 object into every SharedPrefsHelper cast.
        this.providerC = Providers.provide(new ProviderFactory(this, 2));
        this.providerD = Providers.provide(new ProviderFactory(this, 1));
        this.providerE = Providers.provide(new ProviderFactory(this, 4));
        this.providerF = Providers.provide(new ProviderFactory(this, 3));
        this.providerG = Providers.provide(new ProviderFactory(this, 0));
        this.providerH = Providers.provide(new ProviderFactory(this, 5));
        this.providerI = Providers.provide(new ProviderFactory(this, 7));
        this.providerJ = Providers.provide(new ProviderFactory(this, 6));
        this.providerK = Providers.provide(new ProviderFactory(this, 9));
        this.providerL = Providers.provide(new ProviderFactory(this, 8));
        this.providerM = Providers.provide(new ProviderFactory(this, 10));
        this.providerN = Providers.provide(new ProviderFactory(this, 11));
        this.providerO = Providers.provide(new ProviderFactory(this, 12));
        this.providerP = Providers.provide(new ProviderFactory(this, 14));
        this.providerQ = Providers.provide(new ProviderFactory(this, 13));
        this.providerR = Providers.provide(new ProviderFactory(this, 15));
        this.providerS = Providers.provide(new ProviderFactory(this, 16));

        // Several names share one provider object: sharedPrefsHelperProvider, prefsHelperProvider
        // and sharedPrefsProvider are all providerD, connectivityHelperProvider and
        // checkInternetPermissionProvider are providerF, interstitialAdManagerProvider and
        // interstitialControllerProvider are providerH, and so on for L, M and O.
        this.sharedPreferencesProvider = providerC;
        this.sharedPrefsHelperProvider = providerD;
        this.prefsHelperProvider = providerD;
        this.sharedPrefsProvider = providerD;
        this.connectivityManagerProvider = providerE;
        this.connectivityHelperProvider = providerF;
        this.checkInternetPermissionProvider = providerF;
        this.appOpenManagerProvider = providerG;
        this.interstitialAdManagerProvider = providerH;
        this.interstitialControllerProvider = providerH;
        this.inputMethodManagerProvider = providerI;
        this.keyboardHelperProvider = providerJ;
        this.clipboardManagerProvider = providerK;
        this.clipboardCopierProvider = providerL;
        this.copyControllerProvider = providerL;
        this.apiRepositoryProvider = providerM;
        this.productsPurchaseHelperProvider = providerM;
        this.networkMonitorProvider = providerN;
        this.nativeAdManagerProvider = providerO;
        this.nativeAdControllerProvider = providerO;
        // id 14 builds the database; 13, 15 and 16 are its three DAOs.
        this.databaseProvider = providerP;
        // providerQ holds id 13, one of the three ids that the comment above ties to the database.
        this.conversationRepositoryProvider = providerQ;
        this.conversationDaoProvider = providerR;
        this.phraseDaoProvider = providerS;

        // From id 17 on, each binding gets exactly one new provider and any extra names alias it:
        // preferencesProvider is appPreferencesProvider, coroutineScopeProvider is
        // appScopeProvider, billingProvider and billingHelperProvider are billingManagerProvider,
        // clipboardProvider is clipboardHelperProvider, historyProvider is
        // historyRepositoryProvider. The ids run from 17 to 73 in field order, so the next free id
        // is 74.
        this.appPreferencesProvider = Providers.provide(new ProviderFactory(this, 17));
        this.preferencesProvider = appPreferencesProvider;
        this.appScopeProvider = Providers.provide(new ProviderFactory(this, 18));
        this.coroutineScopeProvider = appScopeProvider;
        this.dispatcherProvider = Providers.provide(new ProviderFactory(this, 19));
        this.billingManagerProvider = Providers.provide(new ProviderFactory(this, 20));
        this.billingProvider = billingManagerProvider;
        this.billingHelperProvider = billingManagerProvider;
        this.clipboardHelperProvider = Providers.provide(new ProviderFactory(this, 21));
        this.clipboardProvider = clipboardHelperProvider;
        this.connectivityCheckerProvider = Providers.provide(new ProviderFactory(this, 22));
        this.interstitialManagerProvider = Providers.provide(new ProviderFactory(this, 23));
        this.speechManagerProvider = Providers.provide(new ProviderFactory(this, 24));
        this.preferenceManagerProvider = Providers.provide(new ProviderFactory(this, 25));
        this.languageManagerProvider = Providers.provide(new ProviderFactory(this, 26));
        this.translationManagerProvider = Providers.provide(new ProviderFactory(this, 27));
        this.appDatabaseProvider = Providers.provide(new ProviderFactory(this, 28));
        this.historyStoreProvider = Providers.provide(new ProviderFactory(this, 29));
        this.localStoreProvider = Providers.provide(new ProviderFactory(this, 30));
        this.translationRepositoryProvider = Providers.provide(new ProviderFactory(this, 31));
        this.historyRepositoryProvider = Providers.provide(new ProviderFactory(this, 32));
        this.historyProvider = historyRepositoryProvider;
        this.networkStateFlowProvider = Providers.provide(new ProviderFactory(this, 33));
        this.analyticsManagerProvider = Providers.provide(new ProviderFactory(this, 34));
        this.eventTrackerProvider = Providers.provide(new ProviderFactory(this, 35));
        this.sessionTrackerProvider = Providers.provide(new ProviderFactory(this, 36));
        this.taskSchedulerProvider = Providers.provide(new ProviderFactory(this, 37));
        this.serviceManagerProvider = Providers.provide(new ProviderFactory(this, 38));
        this.adsHelperProvider = Providers.provide(new ProviderFactory(this, 39));
        this.remoteConfigManagerProvider = Providers.provide(new ProviderFactory(this, 40));
        this.languageHelperProvider = Providers.provide(new ProviderFactory(this, 41));
        this.translatorHelperProvider = Providers.provide(new ProviderFactory(this, 42));
        this.speechRecognizerManagerProvider = Providers.provide(new ProviderFactory(this, 43));
        this.ttsManagerProvider = Providers.provide(new ProviderFactory(this, 44));
        this.permissionManagerProvider = Providers.provide(new ProviderFactory(this, 45));
        this.configRepositoryProvider = Providers.provide(new ProviderFactory(this, 46));
        this.updateManagerProvider = Providers.provide(new ProviderFactory(this, 47));
        this.adsManagerProvider = Providers.provide(new ProviderFactory(this, 48));
        this.workDispatcherProvider = Providers.provide(new ProviderFactory(this, 49));
        this.translationHelperProvider = Providers.provide(new ProviderFactory(this, 50));
        this.appServiceProvider = Providers.provide(new ProviderFactory(this, 51));
        this.speechRecognizerProvider = Providers.provide(new ProviderFactory(this, 52));
        this.textToSpeechProvider = Providers.provide(new ProviderFactory(this, 53));
        this.adLoaderProvider = Providers.provide(new ProviderFactory(this, 54));
        this.bannerManagerProvider = Providers.provide(new ProviderFactory(this, 55));
        this.analyticsTrackerProvider = Providers.provide(new ProviderFactory(this, 56));
        this.appLoggerProvider = Providers.provide(new ProviderFactory(this, 57));
        this.remoteConfigStoreProvider = Providers.provide(new ProviderFactory(this, 58));
        this.localeManagerProvider = Providers.provide(new ProviderFactory(this, 59));
        this.dialogHelperProvider = Providers.provide(new ProviderFactory(this, 60));
        this.appRepositoryProvider = Providers.provide(new ProviderFactory(this, 61));
        this.settingsRepositoryProvider = Providers.provide(new ProviderFactory(this, 62));
        this.eventLoggerProvider = Providers.provide(new ProviderFactory(this, 63));
        this.networkHelperProvider = Providers.provide(new ProviderFactory(this, 64));
        this.appConfigProvider = Providers.provide(new ProviderFactory(this, 65));
        this.translationServiceProvider = Providers.provide(new ProviderFactory(this, 66));
        this.translationStoreProvider = Providers.provide(new ProviderFactory(this, 67));
        this.apiServiceProvider = Providers.provide(new ProviderFactory(this, 68));
        this.analyticsProvider = Providers.provide(new ProviderFactory(this, 69));
        this.adsLoaderProvider = Providers.provide(new ProviderFactory(this, 70));
        this.sessionManagerProvider = Providers.provide(new ProviderFactory(this, 71));
        this.textToSpeechHelperProvider = Providers.provide(new ProviderFactory(this, 72));
        this.remoteConfigProvider = Providers.provide(new ProviderFactory(this, 73));
    }

    /** The application's one injected field: the app-open ad manager. */
    @Override
    public void injectMyAppClass(MyAppClass app) {
        // appOpenManagerProvider is providerG (id 0), the same provider object HiltActivityBase
        // reads for the main screen.
        app.appOpenManager = (AppOpenManager) appOpenManagerProvider.get();
    }

    @Override
    public RetainedBuilder retainedComponentBuilder() {
        // A new builder on each call, carrying this component so the retained component it builds
        // shares the singleton graph.
        return new RetainedBuilder(this);
    }

    @Override
    public ServiceBuilder serviceComponentBuilder() {
        // A new builder on each call, bound to this component like the retained builder.
        return new ServiceBuilder(this);
    }

    /** No module binds the flag, so the fragment bases keep Hilt's getContext() fix on. */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }
}
