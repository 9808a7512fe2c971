/*
 * Builds the per-activity dependency graph: the constructor wraps fourteen BindingFactory objects
 * (kind 0, indices 0 to 13) in Providers.provide and keeps the singleton and retained components
 * it was created from. HiltActivityBase casts generatedComponent() to this class and reads the
 * lettered providers for each screen's view binding, while shared services come from the
 * singletonComponent field. fragmentComponentBuilder and getHiltInternalFactoryFactory pass the
 * same components onward, so fragments and view models work against the same singleton graph as
 * this activity.
 */
package app.di;

import android.app.Activity;

import app.listeners.ConfigMarker;
import app.listeners.ConversationInjector;
import app.listeners.DailyUsesInjector;
import app.listeners.DictionaryInjector;
import app.listeners.HistoryInjector;
import app.listeners.LanguageInjector;
import app.listeners.LanguageSearchInjector;
import app.listeners.Marker;
import app.listeners.SettingsMarker;
import app.listeners.SplashInjector;
import app.listeners.TranslationInjector;
import app.listeners.TtsInjector;
import app.listeners.ViewerInjector;
import app.listeners.WordCorrectionInjector;

import app.di.ComponentBuilders.FragmentBuilder;
import app.di.ComponentBuilders.ViewModelBuilder;

import caching.Providers;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

import provision.InstanceProvider;

public final class ActivityComponent implements MainInjector, SplashInjector, Marker, SettingsMarker,
        ConfigMarker, HistoryInjector, LanguageInjector, LanguageSearchInjector, ConversationInjector,
        DictionaryInjector, ViewerInjector, TtsInjector, WordCorrectionInjector, DailyUsesInjector,
        contracts.ActivityComponentContract, FragmentComponentBuilderEntryPoint,
        generated.ContextProvider, TranslationInjector,
        // The other version's screens cast generatedComponent() to these.
        screens.TranslationActivityInjector, screens.NewTranslationActivityInjector,
        screens.VoiceConversationActivityInjector, screens.CameraActivityInjector,
        screens.CameraMenuActivityInjector, screens.DictionaryActivityInjector,
        screens.FeedBackActivityInjector, screens.MainLandingActivityInjector,
        conversation.ConversationActivityInjector, phrases.PhrasesActivityInjector,
        texteditor.TextEditorActivityInjector, ui.FileActivityInjector, ui.OnBoardingActivityInjector,
        injectors.WidgetsActivityInjector {
    /**
     * The host activity; HiltActivityBase hands it to FlagSpinnerAdapter, ChildAdapter and both
     * language adapters, and conversationAdapter wraps it too.
     */
    public final Activity activity;
    public final ActivityComponent self = this;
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
    /**
     * Passed on to every fragment and view-model builder made here, so they share this activity's
     * retained graph.
     */
    public final ActivityRetainedComponent activityRetainedComponent;
    public final SingletonComponent singletonComponent;

    // The names ActivityInjectBase and TutorialActivity read: binding indices 6, 7, 8, 9 and 11.
    public final InstanceProvider cropImageBindingProvider;
    public final InstanceProvider playBackSpeedBindingProvider;
    public final InstanceProvider premiumAdsBindingProvider;
    public final InstanceProvider settingBindingProvider;
    public final InstanceProvider tutorialBindingProvider;

    public ActivityComponent(SingletonComponent singletonComponent,
                             ActivityRetainedComponent activityRetainedComponent,
                             Activity activity) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activity = activity;

        // Every binding here is kind 0 with this component as its owner; FragmentComponent uses
        // the same factory class with kind 1. The letter is the index counted from E, so index 6
        // is K and index 13 is R.
        this.providerE = Providers.provide(new BindingFactory(singletonComponent, this, 0, 0));
        this.providerF = Providers.provide(new BindingFactory(singletonComponent, this, 1, 0));
        this.providerG = Providers.provide(new BindingFactory(singletonComponent, this, 2, 0));
        this.providerH = Providers.provide(new BindingFactory(singletonComponent, this, 3, 0));
        this.providerI = Providers.provide(new BindingFactory(singletonComponent, this, 4, 0));
        this.providerJ = Providers.provide(new BindingFactory(singletonComponent, this, 5, 0));
        this.providerK = Providers.provide(new BindingFactory(singletonComponent, this, 6, 0));
        this.providerL = Providers.provide(new BindingFactory(singletonComponent, this, 7, 0));
        this.providerM = Providers.provide(new BindingFactory(singletonComponent, this, 8, 0));
        this.providerN = Providers.provide(new BindingFactory(singletonComponent, this, 9, 0));
        this.providerO = Providers.provide(new BindingFactory(singletonComponent, this, 10, 0));
        this.providerP = Providers.provide(new BindingFactory(singletonComponent, this, 11, 0));
        this.providerQ = Providers.provide(new BindingFactory(singletonComponent, this, 12, 0));
        this.providerR = Providers.provide(new BindingFactory(singletonComponent, this, 13, 0));

        // The named fields point at the same provider objects as the lettered ones, so reading
        // cropImageBindingProvider and reading providerK go through one provider.
        this.cropImageBindingProvider = providerK;
        this.playBackSpeedBindingProvider = providerL;
        this.premiumAdsBindingProvider = providerM;
        this.settingBindingProvider = providerN;
        this.tutorialBindingProvider = providerP;
    }

    /** The conversation screen's list adapter, one per activity. */
    public adapter.ConversationAdapter conversationAdapter() {
        // Builds a new adapter around the host activity on every call; nothing here keeps it, so a
        // caller that needs one shared adapter must hold on to it.
        return new adapter.ConversationAdapter(activity);
    }

    @Override
    public FragmentBuilder fragmentComponentBuilder() {
        // Returns a new builder on each call, carrying the singleton, retained and activity
        // components so the fragment graph it builds sits under this activity.
        return new FragmentBuilder(singletonComponent, activityRetainedComponent, this);
    }

    /**
     * The view models built by the view-model component (BindingFactory kind 1); the view-model
     * factory of the activity and of its fragments hands only these to that component.
     */
    public Map<Class<?>, Boolean> getViewModelKeys() {
        // LazyClassKeyMap keys by class name, so the view-model classes need not be loaded to
        // build the map; each true value marks that name as handled by the view-model component.
        // These three names must stay in step with the providers in
        // FragmentComponent.getHiltViewModelMap.
        return LazyClassKeyMap.of(Map.of(
                "com.dravotra.translate.voice.app.room_db_chat.fav.FavViewModel", true,
                "com.dravotra.translate.voice.app.room_db_chat.MyConversationViewModel", true,
                "com.dravotra.translate.voice.app.room_db_chat.transaltion.TranslationViewModel", true));
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Pairs the key set with a ViewModelBuilder over the singleton and retained components; a
        // new key map and builder are made on every call.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
                new ViewModelBuilder(singletonComponent, activityRetainedComponent));
    }
}
