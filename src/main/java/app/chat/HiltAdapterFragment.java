/*
 * Hilt injection base for HistoryFragment: it replaces the fragment's context with a Hilt context
 * wrapper around the host context and fills the subclass's fields from the component graph. Both
 * onAttach overloads build the wrapper once and then run injectDependencies, which a flag limits
 * to a single pass. getContext and onGetLayoutInflater hand out that wrapper, so later lookups
 * through the fragment's context see it rather than the bare host context. The subclass must be
 * HistoryFragment, because injection casts this to it.
 */
package app.chat;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ads.InterstitialAdManager;
import app.ads2.InterstitialAdFragment;
import app.ads2.NativeAdManager;
import app.conversation2.UserHistoryAdapter;
import binding.HistoryBinding2;
import app.di.ViewModelComponent;
import app.di.SingletonComponent;
import app.dictionary.ClipboardCopier;
import app.dictionary.ConnectivityHelper;
import app.dictionary.KeyboardHelper;
import app.listeners.ParamChecks;
import app.billing.SharedPrefsHelper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class HiltAdapterFragment extends InterstitialAdFragment {
    /**
     * Created on first need and kept for the fragment's lifetime; findActivity on it identifies
     * the activity it was built for.
     */
    public ContextWrapper componentManager5;
    /**
     * Holds the value of Hilt's FragmentGetContextFix disabled flag for the first context seen;
     * getContext returns the wrapper after detach only when it is true.
     */
    public boolean parentContextReady;
    /**
     * Turned true at the start of the first injection, so every later call returns at once.
     */
    public boolean componentInjected = false;

    // Lazily wraps the host context so Hilt can resolve fragment bindings.
    private void ensureComponentManager() {
        if (this.componentManager5 == null) {
            this.componentManager5 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.parentContextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper manager = this.componentManager5;
        // On the first attach no wrapper exists yet and the check passes; on a re-attach the
        // wrapper's activity must be the same object as the new one, so a fragment kept across
        // activity recreation fails here.
        boolean ownerValid = manager == null || FragmentComponentManager.findActivity(manager) == activity;
        ParamChecks.checkState(ownerValid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectDependencies();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectDependencies();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with a wrapper built on the inflater means views inflated by this fragment see
        // the Hilt context rather than the plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void injectDependencies() {
        if (!this.componentInjected) {
            this.componentInjected = true;
            // Both casts rely on the generated component also being a ViewModelComponent, whose
            // singletonComponent supplies the app-wide providers.
            HistoryFragmentInjector injector = (HistoryFragmentInjector) generatedComponent();
            HistoryFragment fragment = (HistoryFragment) this;
            ViewModelComponent component = (ViewModelComponent) injector;
            SingletonComponent singleton = component.singletonComponent;
            fragment.sharedPrefsHelper = (SharedPrefsHelper) singleton.sharedPrefsHelperProvider.get();
            fragment.keyboardHelper = (KeyboardHelper) singleton.keyboardHelperProvider.get();
            fragment.clipboardCopier = (ClipboardCopier) singleton.clipboardCopierProvider.get();
            fragment.interstitialAdManager = (InterstitialAdManager) singleton.interstitialAdManagerProvider.get();
            fragment.connectivityHelper = (ConnectivityHelper) singleton.connectivityHelperProvider.get();
            fragment.nativeAdManager = (NativeAdManager) singleton.nativeAdManagerProvider.get();
            // The binding comes from the component's provider rather than being inflated in
            // onCreateView, so it exists from attach onwards.
            fragment.binding = (HistoryBinding2) component.historyBindingProvider.get();
            Activity activity = component.activityComponent.activity;
            // Prefs, copier and connectivity are fetched again from their providers for the
            // adapter; whether these match the instances above depends on the providers' scoping.
            SharedPrefsHelper prefs = (SharedPrefsHelper) singleton.sharedPrefsHelperProvider.get();
            ClipboardCopier copier = (ClipboardCopier) singleton.clipboardCopierProvider.get();
            ConnectivityHelper connectivity = (ConnectivityHelper) singleton.connectivityHelperProvider.get();
            // The adapter's constructor takes the activity first, then connectivity, copier and
            // prefs in that order.
            fragment.userHistoryAdapter = new UserHistoryAdapter(activity, connectivity, copier, prefs);
        }
    }

    @Override
    public final Context getContext() {
        // Example: after detach super.getContext() is null; with the stored flag false this
        // returns null, with it true the earlier wrapper is returned.
        if (super.getContext() == null && !this.parentContextReady) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager5;
    }
}
