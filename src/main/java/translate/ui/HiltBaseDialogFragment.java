/*
 * Connects a fragment to Hilt. onAttach first builds a context wrapper from
 * FragmentComponentManager, then injects fields once into DictionaryFragment from the
 * ViewModelComponent and its SingletonComponent. getContext and onGetLayoutInflater hand out that
 * wrapper, so views inflated by the fragment see the Hilt context. Injection casts this to
 * DictionaryFragment, so it works only when the concrete fragment is a DictionaryFragment.
 */
package translate.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ads.InterstitialAdManager;
import app.ads2.NativeAdManager;
import databinding.DictionaryBinding;
import app.di.ViewModelComponent;
import app.di.SingletonComponent;
import app.dictionary.ClipboardCopier;
import app.dictionary.ConnectivityHelper;
import app.dictionary.KeyboardHelper;
import app.listeners.ParamChecks;
import app.billing.SharedPrefsHelper;
import app.conversation2.FlagSpinnerAdapter;
import app.text.TtsBaseFragment;

public abstract class HiltBaseDialogFragment extends TtsBaseFragment {

    /**
     * Created at most once per instance by ensureComponentManager and returned by getContext.
     */
    public android.content.ContextWrapper componentManager;
    /**
     * Filled in from FragmentGetContextFix; getContext returns null when this is false and there
     * is no base context.
     */
    public boolean contextReady;
    public boolean injected = false;

    /**
     * The null check means the wrapper and flag are built on the first attach only and reused
     * afterwards.
     */
    private void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectDependencies();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a second attach to a different activity than the one the existing wrapper was
        // built for.
        ParamChecks.checkState(
                componentManager == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        ensureComponentManager();
        injectDependencies();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto a wrapper of itself, so inflated views use the Hilt-aware
        // context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void injectDependencies() {
        // The injected flag makes repeated onAttach calls inject only once.
        if (!injected) {
            injected = true;
            DictionaryFragmentInjector injector = (DictionaryFragmentInjector) generatedComponent();
            DictionaryFragment fragment = (DictionaryFragment) this;
            ViewModelComponent component = (ViewModelComponent) injector;
            SingletonComponent singletonComponent = component.singletonComponent;
            // The prefs provider is read twice, here and for the adapter; whether both reads
            // return the same object depends on the provider's scope.
            fragment.sharedPrefsHelper = (SharedPrefsHelper) singletonComponent.prefsHelperProvider.get();
            fragment.keyboardHelper = (KeyboardHelper) singletonComponent.keyboardHelperProvider.get();
            fragment.clipboardCopier = (ClipboardCopier) singletonComponent.clipboardCopierProvider.get();
            fragment.interstitialAdManager = (InterstitialAdManager) singletonComponent.interstitialAdManagerProvider.get();
            fragment.connectivityHelper = (ConnectivityHelper) singletonComponent.connectivityHelperProvider.get();
            fragment.nativeAdManager = (NativeAdManager) singletonComponent.nativeAdManagerProvider.get();
            fragment.binding = (DictionaryBinding) component.dictionaryBindingProvider.get();
            // The adapter is built from the activity held by the component's activity component.
            fragment.languageAdapter = new FlagSpinnerAdapter(component.activityComponent.activity,
                    (SharedPrefsHelper) singletonComponent.prefsHelperProvider.get());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null when the fragment is detached and the flag is false; otherwise it returns
        // the wrapper, creating it if needed.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }
}
