/*
 * Wires Hilt into a BaseFragment. Attaching wraps the host context in a fragment context wrapper,
 * then fills the fragment's helper fields once from the singleton component's providers.
 * getContext and the layout inflater hand out that wrapper instead of the plain context, and view
 * models come from the fragment component's factory. The fragment component itself is created
 * lazily, at most once, through double-checked locking.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.ads.InterstitialAdManager;
import app.base.BaseFragment;
import app.di.SingletonComponent;
import app.di.ViewModelComponent;
import app.dictionary.ClipboardCopier;
import app.dictionary.ConnectivityHelper;
import app.dictionary.KeyboardHelper;
import app.listeners.ParamChecks;
import app.billing.SharedPrefsHelper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltAdsFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Created lazily by ensureComponentManager and then kept; onAttach uses it to detect a second
     * attach to a different activity.
     */
    public ContextWrapper componentManager;

    /**
     * When true, getContext returns the wrapper even after the host context is gone.
     */
    public boolean usesLegacyContext;

    /**
     * Guards injectDependencies, so providers are read only on the first attach.
     */
    public boolean isInjected = false;

    private void ensureComponentManager() {
        if (componentManager == null) {
            Context legacySocket = super.getContext();
            componentManager = FragmentComponentManager.createContextWrapper(legacySocket, this);
            usesLegacyContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper socket = this.componentManager;
        // The first attach passes because componentManager is still null; a later attach must
        // resolve to the same activity, or the check fails with this message.
        ParamChecks.checkState(socket == null || FragmentComponentManager.findActivity(socket) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        // Views inflated by this fragment get the Hilt wrapper as their context instead of the raw
        // one.
        return originalInflater.cloneInContext(FragmentComponentManager.createContextWrapper(originalInflater, this));
    }

    @Override
    public void injectDependencies() {
        if (!this.isInjected) {
            this.isInjected = true;
            // These casts require the generated component to be both an AdsInjector and a
            // ViewModelComponent, and this fragment to be an InterstitialAdFragment; each field
            // receives whatever its provider returns.
            AdsInjector adapter = (AdsInjector) generatedComponent();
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
        // Before attach super.getContext is null, so null is returned unless an earlier attach set
        // the legacy flag.
        if (super.getContext() != null || this.usesLegacyContext) {
            ensureComponentManager();
            return this.componentManager;
        }
        return null;
    }

    /** Creates the fragment component from the host activity's component, once. */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object fragmentComponentLock = new Object();

    @Override
    public final FragmentComponentManager componentManager() {
        // The unlocked check avoids locking once the manager exists. The second check inside the
        // lock stops two threads that both saw null from each creating a manager, and volatile
        // makes the published instance visible to other threads.
        if (fragmentComponentManager == null) {
            synchronized (fragmentComponentLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /** View models of this fragment come from the fragment component's view-model factory. */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
