/*
 * Adds Hilt injection to a fragment base. On attach it wraps the fragment's context in a Hilt
 * component context, checks that the fragment has not moved to a different activity, and injects
 * dependencies once. Injection casts this to TranslateFragment, fills its helpers from the
 * singleton component and takes its binding from the component's providerK. A subclass that is not
 * a TranslateFragment therefore fails with ClassCastException on attach. getContext and the layout
 * inflater both hand out the wrapped context, so callers and inflated views resolve through the
 * component.
 */
package translate.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ads2.NativeAdManager;
import app.ads.InterstitialAdManager;
import bindings.TranslationBinding;
import app.di.SingletonComponent;
import app.di.ViewModelComponent;
import app.dictionary.ClipboardCopier;
import app.dictionary.ConnectivityHelper;
import app.dictionary.KeyboardHelper;
import app.listeners.ParamChecks;
import app.billing.SharedPrefsHelper;
import app.text.TtsBaseFragment;

public abstract class HiltActivityBase extends TtsBaseFragment {

    /**
     * Created once by ensureComponentManager and reused by later getContext calls and the attach
     * check.
     */
    public android.content.ContextWrapper componentManager9;

    public boolean hasBaseContext;

    public boolean injectedFlag = false;

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        // Fails when a wrapper from an earlier attach resolves to a different activity, so a
        // retained instance attached elsewhere is rejected instead of keeping the old context.
        ParamChecks.checkState(
                this.componentManager9 == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(this.componentManager9) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        this.ensureComponentManager();
        this.injectDependencies();
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        this.injectDependencies();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflation uses a clone of the inflater bound to a Hilt wrapper, so views inflated by
        // this fragment get that context.
        return inflater.cloneInContext((Context)dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    private void ensureComponentManager() {
        if (this.componentManager9 == null) {
            final Context context = super.getContext();
            this.componentManager9 = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            // Stores FragmentGetContextFix's disabled flag; getContext reads it when the base
            // context is null.
            this.hasBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void injectDependencies() {
        // injectedFlag makes injection run once per instance, even though both onAttach overloads
        // call it.
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            final GeneratedActivityComponent component = (GeneratedActivityComponent)this.generatedComponent();
            final TranslateFragment fragment = (TranslateFragment)this;
            final ViewModelComponent fragmentComponent = (ViewModelComponent)component;
            final SingletonComponent singletonComponent = fragmentComponent.singletonComponent;
            fragment.sharedPrefsHelper = (SharedPrefsHelper)singletonComponent.providerD.get();
            fragment.keyboardHelper = (KeyboardHelper)singletonComponent.providerJ.get();
            fragment.clipboardCopier = (ClipboardCopier)singletonComponent.providerL.get();
            fragment.interstitialAdManager = (InterstitialAdManager)singletonComponent.providerH.get();
            fragment.connectivityHelper = (ConnectivityHelper)singletonComponent.providerF.get();
            fragment.nativeAdManager = (NativeAdManager)singletonComponent.providerO.get();
            fragment.binding = (TranslationBinding)fragmentComponent.providerK.get();
        }
    }

    @Override
    public final Context getContext() {
        Context context = super.getContext();
        // When there is no base context, null is returned only if hasBaseContext is false;
        // otherwise the cached wrapper is built if needed and returned.
        if (context == null && !this.hasBaseContext) {
            context = null;
        } else {
            this.ensureComponentManager();
            context = (Context)this.componentManager9;
        }

        return context;
    }
}
