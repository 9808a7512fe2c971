/*
 * Screen with open, create and share buttons that, through processFile, hands a chosen file Uri to
 * FileViewModel while a progress dialog covers the screen. The constructor sets up the view
 * binding read through getValue(), a ViewModelLazy for FileViewModel and the activity-result
 * launcher, and registers an InjectionListener; inject() fills the base-class services from the
 * singleton component once. onCreate shows the layout, starts FileStateJob in the lifecycle scope
 * and gives each button its own FileClickListener, told apart by the index 0, 1 or 2.
 */
package com.dravotra.translate.voice.app.activities;

import ads.InterstitialManager;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import base.BaseActivity;
import base.RemoteConfigManager;

import billing.BillingManager;

import bindings.BindingInflater;

import contracts.ResultContract;

import core.ResultHandler;

import coroutines.AppCoroutineScope;
import coroutines.CoroutineLauncher;

import data.HistoryRepository;
import repository.TranslationRepository;

import databinding.ActivityFileBinding;

import app.di.ActivityComponent;
import app.di.SingletonComponent;

import flows.NetworkStateFlow;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import lazy.LazyFactory;
import lazy.LazyValue;

import listeners.InjectionListener;

import network.ConnectivityChecker;

import result.ResultLauncher;

import speech.SpeechRecognizerManager;

import ui.FileActivityInjector;
import ui.FileClickListener;
import ui.FileStateJob;
import conversation.ViewModelProducer;

import helpers.AppPreferences;
import utils.ClipboardHelper;
import util.PermissionManager;
import util.TtsManager;

import androidx.lifecycle.ViewModelLazy;

import viewmodels.FileProcessJob;
import viewmodels.FileViewModel;

public final class FileActivity extends BaseActivity {

    public static final int DEFAULT_RESULT = 0;

    public final LazyValue binding;
    public final ViewModelLazy viewModel;

    /**
     * Holds the dialog from the most recent processFile call; each call builds a new one, and this
     * class does not dismiss it.
     */
    public ProgressDialog progressDialog;
    /**
     * Guard for inject(); once true, later calls return without touching any field.
     */
    public boolean injected = false;

    public FileActivity() {
        super();

        // Added in the constructor so the listener is in place before ComponentActivity reports
        // the context as available during onCreate.
        addOnContextAvailableListener(new InjectionListener(this, 9));

        this.binding = LazyFactory.create(new BindingInflater(this, 8));

        ViewModelProducer factoryProducer = new ViewModelProducer(this, 0);
        // Resolved on first getValue(); by the androidx ViewModelLazy constructor the producers
        // are, in order, the store (index 1), the factory (index 0) and the creation extras (index
        // 2).
        viewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(FileViewModel.class),
                new ViewModelProducer(this, 1),
                factoryProducer,
                new ViewModelProducer(this, 2)
        );

        // Registered while the activity is being constructed, which meets the rule that
        // registerForActivityResult be called before the activity reaches STARTED; the final field
        // is declared further down.
        this.resultLauncher = (ResultLauncher) registerForActivityResult(new ResultContract(3), new ResultHandler(this, 20));
    }

    // Field injection from the singleton component, done once
    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            SingletonComponent component = ((ActivityComponent) (FileActivityInjector) generatedComponent()).singletonComponent;
            translationRepository = (TranslationRepository) component.translationRepositoryProvider.get();
            appScope = (AppCoroutineScope) component.appScopeProvider.get();
            networkStateFlow = (NetworkStateFlow) component.networkStateFlowProvider.get();
            ttsManager = (TtsManager) component.ttsManagerProvider.get();
            interstitialManager = (InterstitialManager) component.interstitialManagerProvider.get();
            BillingManager billingManager = (BillingManager) component.billingManagerProvider.get();
            permissionManager = (PermissionManager) component.permissionManagerProvider.get();
            clipboardHelper = (ClipboardHelper) component.clipboardHelperProvider.get();
            appPreferences = (AppPreferences) component.appPreferencesProvider.get();
            historyRepository = (HistoryRepository) component.historyRepositoryProvider.get();
            speechRecognizerManager = (SpeechRecognizerManager) component.speechRecognizerManagerProvider.get();
            connectivityChecker = (ConnectivityChecker) component.connectivityCheckerProvider.get();
            remoteConfigManager = (RemoteConfigManager) component.remoteConfigManagerProvider.get();
        }
    }

    public final void processFile(Uri uri) {
        Context context = getActivity();

        // Any exception while building or showing the dialog is swallowed, so the processing below
        // still starts without it.
        try {
            // Show progress dialog
            progressDialog = new ProgressDialog(context, 2132017474);
            progressDialog.setMessage(context.getString(2131951877));
            // Back presses and outside touches cannot close the dialog.
            progressDialog.setCancelable(false);
            progressDialog.show();
        } catch (Exception ignored) {}

        // Start processing the file in the view model
        FileViewModel vm = (FileViewModel) viewModel.getValue();
        Activity activity = getActivity();
        // Throws for a null uri after the dialog is already up and before any job is launched.
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Runs in the view model's scope, so the job is cancelled when FileViewModel is cleared,
        // not when this activity instance is recreated.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(vm), null, null, new FileProcessJob(vm, activity, uri, null), 3);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is obtained here before setContentView, ahead of the title and button setup
        // below.
        setContentView(((ActivityFileBinding) binding.getValue()).root);

        getIntent().getBooleanExtra("from_onboarding", false);

        ((ActivityFileBinding) binding.getValue()).titleText.setText(getString(2131951878));

        // FileStateJob runs in the lifecycle scope and is cancelled when this activity is
        // destroyed.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new FileStateJob(this, null), 3);

        ((ActivityFileBinding) binding.getValue()).openButton.setOnClickListener(new FileClickListener(this, 0));

        ((ActivityFileBinding) binding.getValue()).createButton.setOnClickListener(new FileClickListener(this, 1));

        ((ActivityFileBinding) binding.getValue()).shareButton.setOnClickListener(new FileClickListener(this, 2));
    }

    public final ResultLauncher resultLauncher;

    @Override
    public final void handleBackPressed() {
        // 0 equals Activity.RESULT_CANCELED, so a caller that started this screen for a result
        // sees the back press as a cancellation.
        setResult(DEFAULT_RESULT);
        finish();
    }
}
