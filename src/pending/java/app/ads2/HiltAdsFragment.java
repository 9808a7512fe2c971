package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.gson.internal.n_2;

import app.ads.InterstitialAdManager;
import app.base.BaseFragment;
import app.di.SingletonComponent;
import app.di.ViewModelComponent;
import app.dictionary.ClipboardCopier;
import app.dictionary.ConnectivityHelper;
import app.dictionary.KeyboardHelper;
import app.listeners.ParamChecks;
import app.prefs.SharedPrefsHelper;
import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.k_2;

/**
 * Creates the Hilt component manager lazily and injects fields once per instance.
 */
public abstract class HiltAdsFragment extends BaseFragment {
    public k_2 componentManager;

    public boolean usesLegacyContext;

    public boolean isInjected = false;

    /**
     * Built only once; later calls keep the first context.
     */
    private void ensureComponentManager() {
        if (componentManager == null) {
            Context legacySocket = super.getContext();
            componentManager = new k_2(legacySocket, this);
            usesLegacyContext = n_2.r(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        k_2 socket = this.componentManager;
        // A second attach with a different activity fails, because the manager is tied to the
        // first context.
        ParamChecks.checkState(socket == null || g_2.c(socket) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectDependencies();
    }

    @Override
    public void onAttach(Context wrappedSocket) {
        super.onAttach(wrappedSocket);
        ensureComponentManager();
        injectDependencies();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater originalInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned into the component's context, so inflated views can receive
        // injection.
        return originalInflater.cloneInContext(new k_2(originalInflater, this));
    }

    @Override
    public void injectDependencies() {
        // The flag makes injection run once even though both onAttach overloads call it.
        if (!this.isInjected) {
            this.isInjected = true;
            ConversationAdapter adapter = (ConversationAdapter) generatedComponent();
            // The cast assumes every subclass is an InterstitialAdFragment.
            BaseFragment adFragment = (InterstitialAdFragment) this;
            SingletonComponent component = ((ViewModelComponent) adapter).singletonComponent;
            adFragment.sharedPrefsHelper = (SharedPrefsHelper) component.sharedPrefsHelperProvider.get();
            adFragment.keyboardHelper = (KeyboardHelper) component.keyboardHelperProvider.get();
            adFragment.clipboardCopier = (ClipboardCopier) component.clipboardCopierProvider.get();
            adFragment.interstitialAdManager = (InterstitialAdManager) component.interstitialAdManagerProvider.get();
            adFragment.connectivityHelper = (ConnectivityHelper) component.connectivityHelperProvider.get();
            adFragment.nativeAdManager = (NativeAdManager) component.nativeAdManagerProvider.get();
        }
    }

    @Override
    public Context getContext() {
        // Returns null before attach unless the legacy-context flag is set.
        if (super.getContext() != null || this.usesLegacyContext) {
            ensureComponentManager();
            return this.componentManager;
        }
        return null;
    }
}
