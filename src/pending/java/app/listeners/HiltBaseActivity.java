package app.listeners;

import android.app.Activity;

import java.util.Objects;

import app.ads.InterstitialAdManager;
import app.di.ActivityComponent;
import app.di.SingletonComponent;
import app.dictionary.ClipboardCopier;
import app.dictionary.InternetChecker;
import app.dictionary.KeyboardHelper;
import app.helpers.ApiRepository;
import app.helpers.SharedPrefsHelper;
import app.ads2.NativeAdManager;
import app.network.NetworkMonitor;

/**
 * Base activity that creates its DI component lazily and fills in shared fields once.
 */
public abstract class HiltBaseActivity extends e.n_2 implements qc.b_2 {
    public volatile dagger.hilt.android.internal.managers.b_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltBaseActivity() {
        // Registers a callback that runs injection when the activity is created.
        m(new e.m_2(this, 2));
    }

    @Override
    public final Object a() {
        // Double-checked locking: the volatile field together with the lock creates exactly one
        // component manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.b_2((Activity) this);
                }
            }
        }
        return this.componentManager.a();
    }

    @Override
    public final androidx.lifecycle.j1_2 c() {
        // The returned factory builds only the three view models named below; other view models
        // fall back to the default factory.
        androidx.lifecycle.j1_2 defaultFactory = super.c();
        ActivityComponent activityComponent = (ActivityComponent) (oc.a_2) ParamChecks.getEntryPoint(oc.a_2.class, this);
        activityComponent.getClass();
        v8.s_2 viewModelKeys = v8.s_2.t("com.dravotra.translate.voice.app.room_db_chat.fav.FavViewModel", "com.dravotra.translate.voice.app.room_db_chat.MyConversationViewModel", "com.dravotra.translate.voice.app.room_db_chat.transaltion.TranslationViewModel");
        q3.h_2 viewModelBuilder = new q3.h_2(activityComponent.singletonComponent, activityComponent.activityRetainedComponent);
        return new oc.f_2(viewModelKeys, Objects.requireNonNull(defaultFactory), viewModelBuilder);
    }

    public void inject() {
        // The flag keeps repeated calls from replacing fields that were already injected.
        if (!this.injected) {
            this.injected = true;
            BaseActivityEntryPoint entryPoint = (BaseActivityEntryPoint) a();
            // The cast assumes every subclass is a BaseActivity; any other subclass fails here.
            BaseActivity baseActivity = (BaseActivity) this;
            SingletonComponent singletonComponent = ((ActivityComponent) entryPoint).singletonComponent;
            baseActivity.sharedPrefsHelper = (SharedPrefsHelper) singletonComponent.sharedPrefsHelperProvider.get();
            baseActivity.interstitialController = (InterstitialAdManager) singletonComponent.interstitialControllerProvider.get();
            baseActivity.inputController = (KeyboardHelper) singletonComponent.keyboardHelperProvider.get();
            baseActivity.copyController = (ClipboardCopier) singletonComponent.copyControllerProvider.get();
            baseActivity.checkInternetPermission = (InternetChecker) singletonComponent.checkInternetPermissionProvider.get();
            baseActivity.productsPurchaseHelper = (ApiRepository) singletonComponent.productsPurchaseHelperProvider.get();
            baseActivity.networkMonitor = (NetworkMonitor) singletonComponent.networkMonitorProvider.get();
            baseActivity.nativeAdController = (NativeAdManager) singletonComponent.nativeAdControllerProvider.get();
        }
    }
}
