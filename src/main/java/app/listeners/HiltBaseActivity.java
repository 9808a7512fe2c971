/*
 * Hilt base activity that lazily builds one activity component manager, exposes its component,
 * supplies a view-model factory and injects eight shared services into BaseActivity fields. The
 * constructor registers a context-available listener of kind 2. inject, guarded by the injected
 * flag, reads the singleton providers through the component that a() returns. The manager is
 * created under double-checked locking on componentLock, so concurrent first calls still share a
 * single manager, and inject stays overridable for subclasses.
 */
package app.listeners;

import android.app.Activity;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;
import java.util.Objects;

import app.di.ComponentBuilders;
import contextaware.ContextAvailableListener;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.internal.LazyClassKeyMap;

import app.ads.InterstitialAdManager;
import app.di.ActivityComponent;
import app.di.SingletonComponent;
import app.dictionary.ClipboardCopier;
import app.dictionary.ConnectivityHelper;
import app.dictionary.KeyboardHelper;
import app.billing.ApiRepository;
import app.billing.SharedPrefsHelper;
import app.ads2.NativeAdManager;
import app.network.NetworkMonitor;

public abstract class HiltBaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * volatile lets the unlocked null check see a manager that another thread has published in
     * fully constructed form.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Guards only the first creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Becomes true on the first inject call; later calls do nothing.
     */
    public boolean injected = false;

    public HiltBaseActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 2));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating a manager.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    /** The activity component, created by the manager on first use. */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /** Short name the injection bases call. */
    public final Object a() {
        return generatedComponent();
    }

    /** Registers one of the inject-on-create hooks of the activity bases. */
    public final void addContextListener(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }

    /** Same hook, under the name the ad activity base uses. */
    public final void addStartupListener(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's default factory stays as the fallback that HiltViewModelFactory uses for
        // view models outside the key map.
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        ActivityComponent activityComponent = (ActivityComponent) (DefaultViewModelFactories.ActivityEntryPoint) ParamChecks.getEntryPoint(DefaultViewModelFactories.ActivityEntryPoint.class, this);
        // getClass() on the result throws NullPointerException if the entry point came back null,
        // failing before the factory is built.
        activityComponent.getClass();
        // The keys name the three Hilt view models (favourites, conversations, translations) by
        // class name, and LazyClassKeyMap matches classes against those names.
        Map<Class<?>, Boolean> viewModelKeys = LazyClassKeyMap.of(Map.of("com.dravotra.translate.voice.app.room_db_chat.fav.FavViewModel", true, "com.dravotra.translate.voice.app.room_db_chat.MyConversationViewModel", true, "com.dravotra.translate.voice.app.room_db_chat.transaltion.TranslationViewModel", true));
        // The builder takes the singleton and activity-retained components from the activity
        // component, and the view-model components are created from them.
        ViewModelComponentBuilder viewModelBuilder = new ComponentBuilders.ViewModelBuilder(activityComponent.singletonComponent, activityComponent.activityRetainedComponent);
        return new HiltViewModelFactory(viewModelKeys, Objects.requireNonNull(defaultFactory), viewModelBuilder);
    }

    public void inject() {
        if (!this.injected) {
            // Set before the assignments, so a repeated or re-entrant call skips them.
            this.injected = true;
            BaseActivityEntryPoint entryPoint = (BaseActivityEntryPoint) a();
            BaseActivity baseActivity = (BaseActivity) this;
            SingletonComponent singletonComponent = ((ActivityComponent) entryPoint).singletonComponent;
            baseActivity.sharedPrefsHelper = (SharedPrefsHelper) singletonComponent.sharedPrefsHelperProvider.get();
            baseActivity.interstitialController = (InterstitialAdManager) singletonComponent.interstitialControllerProvider.get();
            baseActivity.inputController = (KeyboardHelper) singletonComponent.keyboardHelperProvider.get();
            baseActivity.copyController = (ClipboardCopier) singletonComponent.copyControllerProvider.get();
            baseActivity.checkInternetPermission = (ConnectivityHelper) singletonComponent.checkInternetPermissionProvider.get();
            baseActivity.productsPurchaseHelper = (ApiRepository) singletonComponent.productsPurchaseHelperProvider.get();
            baseActivity.networkMonitor = (NetworkMonitor) singletonComponent.networkMonitorProvider.get();
            baseActivity.nativeAdController = (NativeAdManager) singletonComponent.nativeAdControllerProvider.get();
        }
    }
}
