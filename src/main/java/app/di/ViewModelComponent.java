/*
 * Component for the view-model layer and the fragment injector interfaces: it builds nine
 * ViewBindingFactory providers, indices 0 to 8, each given the activity component, and names the
 * first seven for the fragment bases. Its view-model factory is delegated to the activity
 * component, so a fragment's view models are routed through the same key set as its activity's.
 */
package app.di;

import app.ads2.AdsInjector;

import caching.Providers;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import chat.ChatInjector;

import chatscreen.ChatStateInjector;
import chatscreen.ChatViewInjector;
import chatscreen.SettingsInjector;

import provision.InstanceProvider;

import textinput.TextInjector;

import translate.ui.SearchInjector;
import translate.ui.SettingsFragmentInjector;
import translate.ui.TranslateFragmentInjector;
import translate.ui.TranslateInjector;
import translate.ui.VoiceFragmentInjector;
import translate.ui.VoiceInjector;

public final class ViewModelComponent implements AdsInjector, TextInjector, ChatInjector,
        ChatStateInjector, ChatViewInjector, SettingsInjector, TranslateInjector, VoiceInjector,
        TranslateFragmentInjector, VoiceFragmentInjector, SettingsFragmentInjector, SearchInjector,
        contracts.ViewModelComponentContract, generated.ContextProvider {
    /**
     * Lettered providers C to K hold ViewBindingFactory indices 0 to 8 in order; J and K (indices
     * 7 and 8) have no named alias here.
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
    public final SingletonComponent singletonComponent;
    /**
     * Kept both as the owner passed to every ViewBindingFactory and as the target of
     * getHiltInternalFactoryFactory.
     */
    public final ActivityComponent activityComponent;

    // The names the Hilt fragment bases read: binding indices 0 to 6.
    public final InstanceProvider conversationHistoryBindingProvider;
    public final InstanceProvider favouritesBindingProvider;
    public final InstanceProvider historyBindingProvider;
    public final InstanceProvider cameraBindingProvider;
    public final InstanceProvider conversationBindingProvider;
    public final InstanceProvider dailyUsesBindingProvider;
    public final InstanceProvider dictionaryBindingProvider;

    public ViewModelComponent(SingletonComponent singletonComponent,
                              ActivityRetainedComponent activityRetainedComponent,
                              ActivityComponent activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;

        // Each factory receives the activity component rather than this one, so the bindings are
        // built from the activity graph's state.
        this.providerC = Providers.provide(new ViewBindingFactory(activityComponent, 0));
        this.providerD = Providers.provide(new ViewBindingFactory(activityComponent, 1));
        this.providerE = Providers.provide(new ViewBindingFactory(activityComponent, 2));
        this.providerF = Providers.provide(new ViewBindingFactory(activityComponent, 3));
        this.providerG = Providers.provide(new ViewBindingFactory(activityComponent, 4));
        this.providerH = Providers.provide(new ViewBindingFactory(activityComponent, 5));
        this.providerI = Providers.provide(new ViewBindingFactory(activityComponent, 6));
        this.providerJ = Providers.provide(new ViewBindingFactory(activityComponent, 7));
        this.providerK = Providers.provide(new ViewBindingFactory(activityComponent, 8));

        // The names are the same provider objects as C to I; for example dailyUsesBindingProvider
        // is providerH, index 5.
        this.conversationHistoryBindingProvider = providerC;
        this.favouritesBindingProvider = providerD;
        this.historyBindingProvider = providerE;
        this.cameraBindingProvider = providerF;
        this.conversationBindingProvider = providerG;
        this.dailyUsesBindingProvider = providerH;
        this.dictionaryBindingProvider = providerI;
    }

    /** A fragment's view models come from the same factory as its activity's. */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates on every call, so each call builds a new key map and ViewModelBuilder inside
        // ActivityComponent.
        return activityComponent.getHiltInternalFactoryFactory();
    }
}
