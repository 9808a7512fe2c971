/*
 * Base of the camera translate fragment that supplies a lazily built component context wrapper and
 * fills CameraFragment's fields by hand. Each onAttach overload first builds the wrapper, then
 * injects; the injectorReady flag makes injection run once per instance. getContext() and the
 * layout inflater both hand out that wrapper, so views inflated here see the fragment component's
 * context, not the bare activity.
 */
package translate.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import app.ads.InterstitialAdManager;
import app.ads2.InterstitialAdFragment;
import app.ads2.NativeAdManager;
import binding.CameraTranslateBinding;
import app.di.SingletonComponent;
import app.di.ViewModelComponent;
import app.dictionary.ClipboardCopier;
import app.dictionary.ConnectivityHelper;
import app.dictionary.KeyboardHelper;
import app.listeners.ParamChecks;
import app.billing.SharedPrefsHelper;

/**
 * The cast in injectDependencies() means only CameraFragment can extend this base.
 */
public abstract class CameraBaseFragment extends InterstitialAdFragment {
    public ContextWrapper contextWrapper;
    public boolean hasContext;
    public boolean injectorReady = false;

    private void ensureComponentManager() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read once, together with the wrapper, and later lets getContext() keep
            // returning the wrapper after detach.
            this.hasContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must point at this same activity; a fragment kept
        // across activity recreation fails this check.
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
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void injectDependencies() {
        // Both onAttach overloads can reach this method, so the flag stops the fields from being
        // filled again.
        if (this.injectorReady) {
            return;
        }
        this.injectorReady = true;
        // generatedComponent() has to be an object that is both a CameraFragmentInjector and a
        // ViewModelComponent, or these casts throw ClassCastException.
        CameraFragmentInjector injector = (CameraFragmentInjector) generatedComponent();
        CameraFragment cameraFragment = (CameraFragment) this;
        ViewModelComponent viewModelComponent = (ViewModelComponent) injector;
        SingletonComponent singletonComponent = viewModelComponent.singletonComponent;
        cameraFragment.sharedPrefsHelper = (SharedPrefsHelper) singletonComponent.sharedPrefsProvider.get();
        cameraFragment.keyboardHelper = (KeyboardHelper) singletonComponent.keyboardHelperProvider.get();
        cameraFragment.clipboardCopier = (ClipboardCopier) singletonComponent.clipboardCopierProvider.get();
        cameraFragment.interstitialAdManager = (InterstitialAdManager) singletonComponent.interstitialAdManagerProvider.get();
        cameraFragment.connectivityHelper = (ConnectivityHelper) singletonComponent.connectivityHelperProvider.get();
        cameraFragment.nativeAdManager = (NativeAdManager) singletonComponent.nativeAdManagerProvider.get();
        // The binding comes from the view-model component, while every other field comes from its
        // singleton component.
        cameraFragment.fragmentCameraBinding = (CameraTranslateBinding) viewModelComponent.cameraBindingProvider.get();
    }

    @Override
    public final Context getContext() {
        // When detached, super.getContext() is null, and null is returned unless the flag read at
        // wrapper creation was true.
        if (super.getContext() == null && !this.hasContext) {
            return null;
        }
        ensureComponentManager();
        return this.contextWrapper;
    }
}
