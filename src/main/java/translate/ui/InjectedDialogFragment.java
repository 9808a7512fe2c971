/*
 * Hilt base class that wraps the fragment's context in a component context and injects the fields
 * of ConversationFragment. Each onAttach overload makes sure the wrapper exists and calls
 * injectDependencies, whose injectorReady flag makes injection happen only once. getContext and
 * onGetLayoutInflater then hand out the wrapped context. injectDependencies casts this to
 * ConversationFragment, so any other subclass fails with ClassCastException.
 */
package translate.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import app.ads.InterstitialAdManager;
import app.ads2.NativeAdManager;
import bindings.ConversationBinding2;
import app.conversation2.ConversationAdapter;
import app.di.SingletonComponent;
import app.di.ViewModelComponent;
import app.dictionary.ClipboardCopier;
import app.dictionary.ConnectivityHelper;
import app.dictionary.KeyboardHelper;
import app.listeners.ParamChecks;
import app.billing.SharedPrefsHelper;
import app.text.TtsBaseFragment;

public abstract class InjectedDialogFragment extends TtsBaseFragment {
    public ContextWrapper contextWrapper;
    public boolean hasContext;
    public boolean injectorReady = false;

    private void ensureComponentManager() {
        // The wrapper is built once, when first needed, and reused after that; hasContext is read
        // from the Hilt flag at the same moment.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Re-attaching is allowed only to the activity the wrapper already belongs to. A different
        // activity fails the check, because the wrapper and the injected fields are tied to the
        // first one.
        ParamChecks.checkArgument(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get the Hilt wrapper as their context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void injectDependencies() {
        // Both onAttach overloads may run for one attach, so this flag stops a second injection.
        if (this.injectorReady) {
            return;
        }
        this.injectorReady = true;
        ConversationFragmentInjector injector = (ConversationFragmentInjector) generatedComponent();
        ConversationFragment conversationFragment = (ConversationFragment) this;
        ViewModelComponent viewModelComponent = (ViewModelComponent) injector;
        SingletonComponent singletonComponent = viewModelComponent.singletonComponent;
        conversationFragment.sharedPrefsHelper = (SharedPrefsHelper) singletonComponent.sharedPrefsProvider.get();
        conversationFragment.keyboardHelper = (KeyboardHelper) singletonComponent.keyboardHelperProvider.get();
        conversationFragment.clipboardCopier = (ClipboardCopier) singletonComponent.clipboardCopierProvider.get();
        conversationFragment.interstitialAdManager = (InterstitialAdManager) singletonComponent.interstitialAdManagerProvider.get();
        conversationFragment.connectivityHelper = (ConnectivityHelper) singletonComponent.connectivityHelperProvider.get();
        conversationFragment.nativeAdManager = (NativeAdManager) singletonComponent.nativeAdManagerProvider.get();
        conversationFragment.binding = (ConversationBinding2) viewModelComponent.conversationBindingProvider.get();
        // The adapter takes the activity from the activity component, plus the prefs and clipboard
        // helpers. These helpers are fetched from the providers again rather than read back from
        // the fields.
        conversationFragment.adapter = new ConversationAdapter(viewModelComponent.activityComponent.activity, (SharedPrefsHelper) singletonComponent.sharedPrefsProvider.get(), (ClipboardCopier) singletonComponent.clipboardCopierProvider.get());
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, unless hasContext (read from the Hilt flag) is true.
        if (super.getContext() == null && !this.hasContext) {
            return null;
        }
        ensureComponentManager();
        return this.contextWrapper;
    }
}
