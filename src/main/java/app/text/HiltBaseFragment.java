/*
 * Base fragment that attaches a dependency component to its context and fills a TtsBaseFragment's
 * fields from singleton providers. Both onAttach overloads build the lazy context wrapper through
 * ensureComponentManager and then call inject. The injected flag in inject makes the field
 * assignment happen once per instance. getContext returns that wrapper instead of the raw host
 * context, and onGetLayoutInflater returns an inflater cloned onto a wrapper, so code reading the
 * context sees the fragment's component.
 */
package app.text;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import app.ads.InterstitialAdManager;
import app.ads2.InterstitialAdFragment;
import app.ads2.NativeAdManager;
import app.di.SingletonComponent;
import app.di.ViewModelComponent;
import app.dictionary.ClipboardCopier;
import app.dictionary.ConnectivityHelper;
import app.dictionary.KeyboardHelper;
import app.listeners.ParamChecks;

import app.billing.SharedPrefsHelper;

public abstract class HiltBaseFragment extends InterstitialAdFragment {

    /**
     * Created lazily on the first attach or getContext call and then reused; onAttach(Activity)
     * checks its activity against the newly attached one.
     */
    public ContextWrapper componentManager2;

    /**
     * Set from the FragmentGetContextFix flag when the wrapper is built; when true, getContext
     * keeps returning the wrapper even after the superclass context has become null.
     */
    public boolean contextReady;
    public boolean injected = false;

    /**
     * Builds the wrapper only while it is null, so repeated attaches reuse the first one.
     */
    private void ensureComponentManager() {
        if (componentManager2 == null) {
            Context context = super.getContext();
            componentManager2 = FragmentComponentManager.createContextWrapper(context, this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = componentManager2;
        // A second attach is accepted only when the existing wrapper resolves to the same
        // activity; attaching to a different activity fails the state check.
        ParamChecks.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a wrapper around itself, so views inflated through it see this
        // fragment's component rather than the plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Fills the fragment's dependencies from the singleton component, only once
    public void inject() {
        if (!injected) {
            injected = true;

            // generatedComponent must return an object that is both a TtsBaseFragmentInjector and
            // a ViewModelComponent, and this fragment must be a TtsBaseFragment, or these casts
            // throw ClassCastException.
            TtsBaseFragmentInjector viewModelComponent = (TtsBaseFragmentInjector) generatedComponent();

            TtsBaseFragment ttsBasefragment = (TtsBaseFragment) this;

            ViewModelComponent viewModelComponentImpl = (ViewModelComponent) viewModelComponent;
            SingletonComponent singletonComponent = viewModelComponentImpl.singletonComponent;

            ttsBasefragment.sharedPrefsHelper = (SharedPrefsHelper) singletonComponent.sharedPrefsHelperProvider.get();
            ttsBasefragment.keyboardHelper = (KeyboardHelper) singletonComponent.keyboardHelperProvider.get();

            ttsBasefragment.clipboardCopier = (ClipboardCopier) singletonComponent.clipboardCopierProvider.get();

            ttsBasefragment.interstitialAdManager = (InterstitialAdManager) singletonComponent.interstitialAdManagerProvider.get();
            ttsBasefragment.connectivityHelper = (ConnectivityHelper) singletonComponent.connectivityHelperProvider.get();
            ttsBasefragment.nativeAdManager = (NativeAdManager) singletonComponent.nativeAdManagerProvider.get();
        }
    }

    @Override
    public Context getContext() {
        // Before attach, or after detach when contextReady is false, this returns null rather than
        // a wrapper around a null context.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureComponentManager();
        return componentManager2;
    }
}
