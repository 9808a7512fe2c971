/*
 * Hooks FavouriteFragment into Hilt: on attach it wraps the host context in a Hilt context wrapper
 * and then injects helpers, the favourites binding and a FavouritesAdapter into the subclass. The
 * wrapper is built once by ensureComponentManager and shared by getContext and
 * onGetLayoutInflater. injectDependencies can be reached from either onAttach overload but does
 * its work only on the first call. Because injection casts this to FavouriteFragment, no other
 * subclass can be injected through it.
 */
package app.chat;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ads.InterstitialAdManager;
import app.ads2.InterstitialAdFragment;
import app.ads2.NativeAdManager;
import app.conversation2.FavouritesAdapter;
import binding.FavouritesBinding;
import app.di.ViewModelComponent;
import app.di.SingletonComponent;
import app.dictionary.ClipboardCopier;
import app.dictionary.ConnectivityHelper;
import app.dictionary.KeyboardHelper;
import app.listeners.ParamChecks;
import app.billing.SharedPrefsHelper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class HiltSimpleFragment extends InterstitialAdFragment {
    /**
     * Built from super.getContext() the first time it is needed; the re-attach check compares its
     * activity with the new host.
     */
    public ContextWrapper componentManager4;
    /**
     * Stores whether Hilt's FragmentGetContextFix is disabled, read from the context that built
     * the wrapper.
     */
    public boolean parentContextReady;
    public boolean componentInjected = false;

    // Lazily wraps the host context so Hilt can resolve fragment bindings.
    private void ensureComponentManager() {
        if (this.componentManager4 == null) {
            this.componentManager4 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.parentContextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper manager = this.componentManager4;
        // Example: attached to activity A, then attached again to a new activity B; the wrapper
        // still finds A, so ownerValid is false.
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
        // Returns a copy of the parent's inflater whose context is a Hilt wrapper for this
        // fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void injectDependencies() {
        if (!this.componentInjected) {
            // Marking first keeps the body to one run per fragment instance.
            this.componentInjected = true;
            FavouriteFragmentInjector injector = (FavouriteFragmentInjector) generatedComponent();
            FavouriteFragment fragment = (FavouriteFragment) this;
            ViewModelComponent component = (ViewModelComponent) injector;
            SingletonComponent singleton = component.singletonComponent;
            fragment.sharedPrefsHelper = (SharedPrefsHelper) singleton.sharedPrefsHelperProvider.get();
            fragment.keyboardHelper = (KeyboardHelper) singleton.keyboardHelperProvider.get();
            fragment.clipboardCopier = (ClipboardCopier) singleton.clipboardCopierProvider.get();
            fragment.interstitialAdManager = (InterstitialAdManager) singleton.interstitialAdManagerProvider.get();
            fragment.connectivityHelper = (ConnectivityHelper) singleton.connectivityHelperProvider.get();
            fragment.nativeAdManager = (NativeAdManager) singleton.nativeAdManagerProvider.get();
            // The favourites binding is provided by the view-model component, which also supplies
            // the activity used below.
            fragment.binding = (FavouritesBinding) component.favouritesBindingProvider.get();
            // FavouritesAdapter needs only the activity and a prefs helper.
            fragment.favouriteAdapter = new FavouritesAdapter(component.activityComponent.activity, (SharedPrefsHelper) singleton.sharedPrefsHelperProvider.get());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag false this returns null; otherwise it returns the
        // stored wrapper, creating it first if absent.
        if (super.getContext() == null && !this.parentContextReady) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager4;
    }
}
