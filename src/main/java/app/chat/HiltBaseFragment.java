/*
 * Supplies Hilt injection to ChatHistoryFragment by routing the fragment's context through a Hilt
 * context wrapper and populating the subclass's fields on attach. Either onAttach overload builds
 * the wrapper lazily, then calls injectDependencies, which componentInjected limits to one run per
 * instance. The same wrapper is returned from getContext and used to clone the layout inflater.
 * Casting this to ChatHistoryFragment during injection means only that class can be injected
 * through it.
 */
package app.chat;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ads.InterstitialAdManager;
import app.ads2.InterstitialAdFragment;
import app.ads2.NativeAdManager;
import app.conversation2.HistoryAdapter;
import binding.ConversationHistoryBinding;
import app.di.ViewModelComponent;
import app.di.SingletonComponent;
import app.dictionary.ClipboardCopier;
import app.dictionary.ConnectivityHelper;
import app.dictionary.KeyboardHelper;
import app.listeners.ParamChecks;
import app.billing.SharedPrefsHelper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class HiltBaseFragment extends InterstitialAdFragment {
    /**
     * Null until ensureComponentManager first runs; once set it is never replaced, so it stays
     * bound to the first host activity.
     */
    public ContextWrapper componentManager3;
    /**
     * Copied from Hilt's FragmentGetContextFix disabled flag when the wrapper is built; decides
     * whether getContext may still return the wrapper once the fragment has no base context.
     */
    public boolean parentContextReady;
    public boolean componentInjected = false;

    // Lazily wraps the host context so Hilt can resolve fragment bindings.
    private void ensureComponentManager() {
        if (this.componentManager3 == null) {
            this.componentManager3 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.parentContextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper manager = this.componentManager3;
        // A null wrapper means first attach, so ownerValid is true; otherwise the activity found
        // in the existing wrapper must equal the incoming one or the state check receives false.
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
        // The clone carries a wrapper created over the inflater, keeping fragment-scoped lookups
        // available to inflated layouts.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void injectDependencies() {
        if (!this.componentInjected) {
            // Flipped before the casts, so a repeat call from the other onAttach overload does
            // nothing.
            this.componentInjected = true;
            ChatHistoryFragmentInjector injector = (ChatHistoryFragmentInjector) generatedComponent();
            ChatHistoryFragment fragment = (ChatHistoryFragment) this;
            ViewModelComponent container = (ViewModelComponent) injector;
            SingletonComponent singleton = container.singletonComponent;
            // The six app-wide helpers all come from singletonComponent providers.
            fragment.sharedPrefsHelper = (SharedPrefsHelper) singleton.sharedPrefsHelperProvider.get();
            fragment.keyboardHelper = (KeyboardHelper) singleton.keyboardHelperProvider.get();
            fragment.clipboardCopier = (ClipboardCopier) singleton.clipboardCopierProvider.get();
            fragment.interstitialAdManager = (InterstitialAdManager) singleton.interstitialAdManagerProvider.get();
            fragment.connectivityHelper = (ConnectivityHelper) singleton.connectivityHelperProvider.get();
            fragment.nativeAdManager = (NativeAdManager) singleton.nativeAdManagerProvider.get();
            // The conversation history binding is taken from the view-model component, not from
            // the singleton one.
            fragment.binding = (ConversationHistoryBinding) container.conversationHistoryBindingProvider.get();
            // HistoryAdapter receives the activity, then prefs, connectivity and native ad
            // manager, each fetched by a fresh get() on its provider.
            fragment.conversationHistoryAdapter = new HistoryAdapter(container.activityComponent.activity, (SharedPrefsHelper) singleton.sharedPrefsHelperProvider.get(), (ConnectivityHelper) singleton.connectivityHelperProvider.get(), (NativeAdManager) singleton.nativeAdManagerProvider.get());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base has no context and the stored flag is false; otherwise
        // the wrapper is made if needed and returned.
        if (super.getContext() == null && !this.parentContextReady) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager3;
    }
}
