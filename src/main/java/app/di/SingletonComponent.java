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

/**
 * Application-wide graph. Its providers are shared by every activity injected through
 * HiltActivityBase.
 */
public final class SingletonComponent implements AppInjector, SingletonInjector,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentBuilderEntryPoint,
        generated.ContextProvider {
    public final ApplicationContextModule appModule;
    public final SingletonComponent self = this;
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

    public SingletonComponent(ApplicationContextModule appModule) {
        this.appModule = appModule;

        // Field letters do not follow the factory ids. For example C is id 2, D is id 1 and G is
        // id 0. HiltActivityBase relies on the letters: D(1) prefs, F(3) connectivity, G(0)
        // app-open manager, H(5) interstitial, J(6) keyboard, L(8) clipboard, M(10) repository,
        // N(11) network monitor, O(12) native ads. Keep each id with its field when editing.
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
        this.conversationRepositoryProvider = providerQ;
        this.conversationDaoProvider = providerR;
        this.phraseDaoProvider = providerS;
    }

    /** The application's one injected field: the app-open ad manager. */
    @Override
    public void injectMyAppClass(MyAppClass app) {
        app.appOpenManager = (AppOpenManager) appOpenManagerProvider.get();
    }

    @Override
    public RetainedBuilder retainedComponentBuilder() {
        return new RetainedBuilder(this);
    }

    @Override
    public ServiceBuilder serviceComponentBuilder() {
        return new ServiceBuilder(this);
    }

    /** No module binds the flag, so the fragment bases keep Hilt's getContext() fix on. */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }
}
