package app.di;

import appcomponent.SingletonInjector;

import caching.Providers;

import com.google.android.gms.internal.ads.zf1;

import provision.InstanceProvider;

/**
 * Application-wide graph. Its providers are shared by every activity injected through
 * HiltActivityBase.
 */
public final class SingletonComponent implements AppInjector, SingletonInjector,
        dagger.hilt.android.internal.managers.d_2, dagger.hilt.android.internal.managers.i_2,
        generated.ContextProvider {
    public final zf1 appModule;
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

    public SingletonComponent(zf1 appModule) {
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
    }
}
