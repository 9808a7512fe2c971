/*
 * Hosts a text editor screen whose text can come from voice dictation through Android's
 * SpeechRecognizer. startListening runs a chain of checks (already listening, microphone
 * permission, a recognition service, a language code) before it creates a recognizer bound to a
 * SpeechRecognitionListener. restartListening starts new sessions on that same recognizer, and
 * stopListening and cancelListening tear it down. These methods share the speechRecognizer,
 * isListening and stopRequested fields. onCreate wires toolbar and editor controls to listener
 * objects told apart by integer tags, and it can load a saved item by id.
 */
package com.dravotra.translate.voice.app.new_ui.speech_to_text;

import injection.InjectionListener;

import texteditor.BindingClickListener;
import texteditor.EditorClickListener;
import texteditor.FontItem;
import texteditor.LauncherResultCallback;
import texteditor.LazyBindingProvider;
import texteditor.LoadTextBlock;
import texteditor.ObserveEditorBlock;
import texteditor.SaveClickListener;
import texteditor.SpeechRecognitionListener;
import texteditor.SpeechViewModel;
import texteditor.TextEditorActivityInjector;
import conversation.ViewModelProducer;

import app.di.ActivityComponent;
import app.di.SingletonComponent;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import base.BaseActivity;
import utils.DialogHelper;

import result.ResultLauncher;

import kotlin.LazyKt;
import kotlin.Lazy;

import kotlin.collections.CollectionsKt;

import common.AppConfig;
import helpers.AppPreferences;
import storage.HistoryStore;
import common.Languages;
import common.NetworkHelper;
import common.ToastUtils;
import contracts.ResultContract;
import coroutines.CoroutineLauncher;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import databinding.ActivityTextEditorBinding;
import databinding.ToolbarBinding;

import extensions.ViewExtensions;

import data.AppRepository;
import data.SettingsRepository;

import analytics.EventLogger;
import ads.AdsManager;
import handlers.StateChangeHandler;
import models.LanguageItem;
import translation.TranslationService;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Extends BaseActivity, whose shared fields are assigned in injectDependencies; getPreferences
 * supplies the language index used to pick a recognition language.
 */
public final class TextEditorActivity extends BaseActivity {
    /**
     * Created on first access; androidx ViewModelLazy resolves the store, factory and creation
     * extras from the three producers.
     */
    public final ViewModelLazy viewModel;
    /**
     * Resolved on the first getBinding call, which onCreate makes inside setContentView so the
     * root view exists from then on.
     */
    public final Lazy binding;
    /**
     * Replaced by a fresh instance on each startListening that gets past its checks; stopListening
     * stops and destroys it but keeps the reference, and restartListening reuses whatever it
     * holds.
     */
    public SpeechRecognizer speechRecognizer;
    /**
     * Set true after a successful start and cleared by stopListening or a failed restart; it
     * blocks duplicate starts and gates restarts.
     */
    public boolean isListening;
    /**
     * Set by cancelListening; while true, restartListening does nothing.
     */
    public boolean stopRequested;
    /**
     * Makes the body of injectDependencies run at most once.
     */
    public boolean injected = false;
    /**
     * Starts equal to the id of the first entry in fontOptions, Roboto.
     */
    public int selectedFontResId = 2131296269;
    // Display name, font resource id, selected flag
    public final List<FontItem> fontOptions = CollectionsKt.listOf(new FontItem("Roboto", 2131296269, false), new FontItem("Arial", 2131296256, false), new FontItem("Helvetica", 2131296260, false), new FontItem("Open Sans", 2131296266, false), new FontItem("Georgia", 2131296259, false), new FontItem("Montserrat", 2131296261, false), new FontItem("Poppins", 2131296268, false), new FontItem("Comic Sans", 2131296270, false), new FontItem("Bubblegum Sans", 2131296258, false), new FontItem("Patrick Hand", 2131296267, false), new FontItem("Bangers", 2131296257, false));
    public float textSize = 12.0f;
    public String currentText = "";

    /**
     * Both launchers are registered while the activity is being constructed, because
     * registerForActivityResult must be called before the activity is started; they share one
     * contract type and differ only in the callback's integer tag.
     */
    public final ResultLauncher speechResultLauncher = registerForActivityResult(new ResultContract(6), new LauncherResultCallback(this, 0));
    public final ResultLauncher pickerResultLauncher = registerForActivityResult(new ResultContract(6), new LauncherResultCallback(this, 1));

    public TextEditorActivity() {
        // Runs dependency injection once a context is available
        s(new InjectionListener(this, 1));
        binding = LazyKt.lazy(new LazyBindingProvider(this, 1));
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SpeechViewModel.class), new ViewModelProducer(this, 1), new ViewModelProducer(this, 0), new ViewModelProducer(this, 2));
    }

    /**
     * Starts another session on the existing recognizer, but only while listening is still wanted
     * and not cancelled; the language is read again from preferences each time. If the recognizer
     * throws, the indicator and mic icon return to idle and isListening is cleared, so a later
     * startListening can create a new recognizer.
     */
    public static final void restartListening(TextEditorActivity activity) {
        if (activity.isListening && !activity.stopRequested) {
            try {
                Log.d("VoiceRecognition", "Restarting listening");
                Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                intent.putExtra("android.speech.extra.LANGUAGE", activity.getSelectedLanguageCode());
                intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                intent.putExtra("android.speech.extra.PARTIAL_RESULTS", true);
                // Long.MAX_VALUE for both silence lengths asks the recognizer not to end the
                // session because of silence.
                intent.putExtra("android.speech.extras.SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS", Long.MAX_VALUE);
                intent.putExtra("android.speech.extras.SPEECH_INPUT_POSSIBLY_COMPLETE_SILENCE_LENGTH_MILLIS", Long.MAX_VALUE);
                // Null only if startListening never created a recognizer; in that case nothing
                // starts and no error is raised.
                SpeechRecognizer speechRecognizer2 = activity.speechRecognizer;
                if (speechRecognizer2 != null) {
                    speechRecognizer2.startListening(intent);
                }
            } catch (Exception e) {
                ViewExtensions.hide(activity.getBinding().listeningIndicator);
                activity.getBinding().micButton.setImageResource(2131231363);
                Log.e("VoiceRecognition", "Error restarting recognition", e);
                activity.isListening = false;
            }
        }
    }

    public final ActivityTextEditorBinding getBinding() {
        return (ActivityTextEditorBinding) this.binding.getValue();
    }

    /**
     * Returns an empty string when the preference index is -1, and startListening turns that into
     * a toast instead of starting. Any other index goes directly into Languages.getAll(), so an
     * index outside that list throws, and a null code fails checkNotNull.
     */
    public final String getSelectedLanguageCode() {
        if (getPreferences().getSelectedLanguageIndex() == -1) {
            Log.w("VoiceRecognition", "No language selected in preferences");
            return "";
        }
        LanguageItem selectedLanguage = (LanguageItem) Languages.getAll().get(getPreferences().getSelectedLanguageIndex());
        String langValue = selectedLanguage.code;
        Log.d("VoiceRecognition", "Selected language code: " + langValue);
        Intrinsics.checkNotNull(langValue);
        return langValue;
    }

    /**
     * When permission is missing, it requests it with code 101 and returns;
     * onRequestPermissionsResult calls this method again once the permission is granted. A
     * recognizer is created only after every earlier check passes.
     */
    public final void startListening() {
        if (this.isListening) {
            Log.w("VoiceRecognition", "Already listening, ignoring duplicate start request");
            return;
        }
        // 0 is PackageManager.PERMISSION_GRANTED.
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") == 0) {
            // An empty list means no activity on the device handles RECOGNIZE_SPEECH, so the user
            // gets a toast and nothing is created.
            List<ResolveInfo> queryIntentActivities = getPackageManager().queryIntentActivities(new Intent("android.speech.action.RECOGNIZE_SPEECH"), 0);
            boolean isEmpty = queryIntentActivities.isEmpty();
            Log.d("VoiceRecognition", "Speech recognition available: " + !isEmpty);
            if (isEmpty) {
                String string = getString(2131952471);
                ToastUtils.showToast(this, string);
                return;
            }
            String selectedLanguageCode = getSelectedLanguageCode();
            if (selectedLanguageCode.length() == 0) {
                String string2 = getString(2131951929);
                ToastUtils.showToast(this, string2);
                return;
            }
            try {
                // A new recognizer is created on every start; its listener receives the session
                // callbacks.
                SpeechRecognizer createdRecognizer = SpeechRecognizer.createSpeechRecognizer(this);
                createdRecognizer.setRecognitionListener(new SpeechRecognitionListener(this));
                this.speechRecognizer = createdRecognizer;
                Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                intent.putExtra("android.speech.extra.LANGUAGE", selectedLanguageCode);
                intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                intent.putExtra("android.speech.extra.PARTIAL_RESULTS", true);
                // Unlike the restart intent, this one asks for only the single best hypothesis.
                intent.putExtra("android.speech.extra.MAX_RESULTS", 1);
                intent.putExtra("android.speech.extras.SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS", Long.MAX_VALUE);
                intent.putExtra("android.speech.extras.SPEECH_INPUT_POSSIBLY_COMPLETE_SILENCE_LENGTH_MILLIS", Long.MAX_VALUE);
                Log.d("VoiceRecognition", "Starting speech recognition for language: " + selectedLanguageCode);
                SpeechRecognizer speechRecognizer = this.speechRecognizer;
                if (speechRecognizer != null) {
                    speechRecognizer.startListening(intent);
                }
                // The indicator, icon and flag change only after startListening returned without
                // throwing; 0 is View.VISIBLE.
                getBinding().listeningIndicator.setVisibility(0);
                getBinding().micButton.setImageResource(2131231418);
                this.isListening = true;
                return;
            } catch (Exception e) {
                Log.e("VoiceRecognition", "Error initializing speech recognizer", e);
                this.isListening = false;
                ViewExtensions.hide(getBinding().listeningIndicator);
                getBinding().micButton.setImageResource(2131231363);
                return;
            }
        }
        androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{"android.permission.RECORD_AUDIO"}, 101);
    }

    /**
     * Resets the indicator and mic icon every time, so a call while idle, as from onPause or
     * onDestroy, only refreshes the UI. The recognizer is stopped before it is destroyed, and
     * isListening is cleared only when both calls return normally.
     */
    public final void stopListening() {
        ViewExtensions.hide(getBinding().listeningIndicator);
        getBinding().micButton.setImageResource(2131231363);
        if (this.isListening) {
            try {
                SpeechRecognizer speechRecognizer = this.speechRecognizer;
                if (speechRecognizer != null) {
                    speechRecognizer.stopListening();
                }
                SpeechRecognizer speechRecognizer2 = this.speechRecognizer;
                if (speechRecognizer2 != null) {
                    speechRecognizer2.destroy();
                }
                this.isListening = false;
                Log.d("VoiceRecognition", "Speech recognition stopped by user");
            } catch (Exception e) {
                Log.e("VoiceRecognition", "Error stopping recognition", e);
            }
        }
    }

    /**
     * Marks the stop as user-driven before tearing down, so restartListening will not begin
     * another session afterward.
     */
    public final void cancelListening() {
        this.stopRequested = true;
        stopListening();
    }

    @Override
    public final void injectDependencies() {
        if (!this.injected) {
            this.injected = true;
            // Each field is filled from the singleton component's provider for the matching type.
            SingletonComponent singletonComponent = ((ActivityComponent) (TextEditorActivityInjector) j()).singletonComponent;
            this.appRepository = (AppRepository) singletonComponent.appRepositoryProvider.get();
            this.dispatcher = (coroutines.AppDispatcher) singletonComponent.dispatcherProvider.get();
            this.coroutineScope = (kotlinx.coroutines.CoroutineScope) singletonComponent.coroutineScopeProvider.get();
            this.networkHelper = (NetworkHelper) singletonComponent.networkHelperProvider.get();
            this.eventLogger = (EventLogger) singletonComponent.eventLoggerProvider.get();
            singletonComponent.remoteConfigProvider.get();
            this.preferences = (AppPreferences) singletonComponent.preferencesProvider.get();
            this.historyStore = (HistoryStore) singletonComponent.historyStoreProvider.get();
            this.appConfig = (AppConfig) singletonComponent.appConfigProvider.get();
            this.settingsRepository = (SettingsRepository) singletonComponent.settingsRepositoryProvider.get();
            this.translationService = (TranslationService) singletonComponent.translationServiceProvider.get();
            this.adsManager = (AdsManager) singletonComponent.adsManagerProvider.get();
            this.dialogHelper = (DialogHelper) singletonComponent.dialogHelperProvider.get();
        }
    }

    @Override
    public final void handleBackPress() {
        // Cancelling rather than plainly stopping also sets stopRequested, so no restart can
        // follow before finish.
        if (this.isListening) {
            cancelListening();
        }
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().root);
        // -1 means no saved item. Any other id starts an asynchronous load in the lifecycle scope,
        // which androidx cancels when the activity is destroyed.
        long itemId = getIntent().getLongExtra("id", -1L);
        if (itemId != -1) {
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new LoadTextBlock(this, itemId, null), 3);
        }
        final ActivityTextEditorBinding editorBinding = getBinding();
        ToolbarBinding toolbar = editorBinding.toolbar;
        toolbar.titleText.setText(getString(2131952246));
        View selectBtn = toolbar.selectBtn;
        ViewExtensions.show(selectBtn);
        View imgSettings = toolbar.imgSettings;
        ViewExtensions.show(imgSettings);
        selectBtn.setOnClickListener(new EditorClickListener(this, 8));
        // getBinding returns the same lazily created instance as editorBinding.
        ActivityTextEditorBinding binding = getBinding();
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new ObserveEditorBlock(this, binding, null), 3);
        editorBinding.alignButton.setOnClickListener(new EditorClickListener(this, 10));
        // The save listener receives itemId, which is still -1 when the screen was opened without
        // a saved item.
        toolbar.saveButton.setOnClickListener(new SaveClickListener(this, editorBinding, itemId));
        // Stamps the current moment as day, abbreviated month and year, then 12-hour time with an
        // AM/PM marker, in the device's default locale.
        editorBinding.dateText.setText(new SimpleDateFormat("dd MMM yyyy | hh:mma", Locale.getDefault()).format(new Date()));
        // The size, undo, redo, share, copy and clear controls all use one listener class, told
        // apart by the integer tag passed last.
        editorBinding.increaseSizeButton.setOnClickListener(new BindingClickListener(this, editorBinding, 5));
        editorBinding.decreaseSizeButton.setOnClickListener(new BindingClickListener(this, editorBinding, 6));
        editorBinding.fontButton.setOnClickListener(new EditorClickListener(this, 0));
        editorBinding.undoButton.setOnClickListener(new BindingClickListener(this, editorBinding, 0));
        editorBinding.redoButton.setOnClickListener(new BindingClickListener(this, editorBinding, 1));
        toolbar.shareButton.setOnClickListener(new BindingClickListener(this, editorBinding, 2));
        toolbar.copyButton.setOnClickListener(new BindingClickListener(this, editorBinding, 3));
        editorBinding.clearButton.setOnClickListener(new BindingClickListener(this, editorBinding, 4));
        editorBinding.styleToggle.setOnStateChangeListener(new StateChangeHandler(18, editorBinding, this));
        editorBinding.micButton.setOnClickListener(new EditorClickListener(this, 9));
    }


    @Override
    public final void onDestroy() {
        // Calls stopListening so any active recognizer is stopped and destroyed along with the
        // activity.
        super.onDestroy();
        stopListening();
    }

    @Override
    public final void onPause() {
        // Listening ends whenever the activity is paused; this path leaves stopRequested unset.
        super.onPause();
        stopListening();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the microphone request code used by startListening is handled here.
        if (requestCode == 101) {
            // An empty grantResults array, as after an interrupted request, counts as a denial; 0
            // is PackageManager.PERMISSION_GRANTED.
            if (grantResults.length != 0 && grantResults[0] == 0) {
                Log.d("VoiceRecognition", "Microphone permission granted");
                startListening();
            } else {
                Log.w("VoiceRecognition", "Microphone permission denied");
                ToastUtils.showToast(this, "Voice recognition requires microphone permission");
            }
        }
    }
}
