/*
 * Runs the translation screen: a text input, a language bar, and an output panel with speak, copy,
 * share, favorite and full-screen actions, plus ad slots. onCreate wires most buttons to the one
 * onClick switch, reads launch extras, and may restore a history entry. A translate tap goes
 * through startTranslation, which marks translating, locks the input and calls the translator;
 * onTranslated then fills the output, saves history, offers an interstitial and rechecks the
 * favorite state. The speech callbacks swap icons and spinners for the side chosen by
 * speakingOutput. Languages are kept in preferences as LanguageList indices, and a source index of
 * -1 means "auto".
 */
package com.dravotra.translate.voice.app.activities;

import ads.BannerManager;

import analytics.AnalyticsTracker;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import billing.BillingManager;

import config.AdConfig;

import contracts.ResultContract;
import coroutines.CoroutineLauncher;

import core.FavoriteCheckCallback;
import ads.InterstitialManager;

import databinding.SpeedControlBinding;
import databinding.ActivityTranslationBinding;
import databinding.TranslationContentBinding;

import app.di.ActivityComponent;
import app.di.SingletonComponent;

import result.ResultLauncher;

import extensions.ViewExtensions;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;

import favorites.FavoriteEntity;
import favorites.FavoriteViewModel;

import history.HistoryEntity;
import history.HistoryViewModel;
import history.InsertHistoryTask;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import layouts.LanguageBarBinding;

import listeners.BindingProvider;
import listeners.ClearInputClickListener;

import models.HistoryItem;
import models.Language;
import model.PlaybackSpeed;

import org.jetbrains.annotations.Nullable;

import helpers.AppPreferences;
import prefs.RemoteConfigStore;

import screens.BaseActivity;
import screens.InputTextWatcher;
import screens.PasteOnLaunchTask;
import screens.SaveFavoriteTask;
import screens.TextSpeaker;
import screens.TranslateInterstitialCallback;
import screens.TranslationActivityInjector;
import screens.TranslationCallback;
import screens.TranslationClickListener;
import screens.TranslationResultCallback;
import screens.TranslationRunnable;
import conversation.ViewModelProducer;

import services.LocaleManager;

import setup.InjectionListener;

import managers.SpeechManager;

import text.TextLengthHelper;

import touch.InputTouchListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

import utils.AppHelper;
import utils.AppLogger;
import utils.AppUtils;
import utils.ClipboardHelper;
import utils.DialogHelper;
import utils.KeyboardVisibilityListener;
import util.LanguageList;
import app.network.NetworkMonitor;

/**
 * Activity for the translate screen that also acts as the click listener for most of its buttons.
 * It receives speech and translation callbacks from BaseActivity overrides and keeps its
 * per-screen state in the public fields below.
 */
public final class TranslationActivity extends BaseActivity implements View.OnClickListener {
    public static final int DEFAULT_MODE = 0;

    /**
     * Debounce flag for the speak and speed buttons. Each handler sets it and posts a
     * TranslationRunnable 1000 ms later. While it is true, those handlers return early without
     * doing anything.
     */
    public boolean clickLocked = false;
    /**
     * Tells the speech callbacks which side is speaking: true after the output speak button, false
     * after the input speak button. onSpeakDone, onSpeakLoading and onSpeakStarted all branch on
     * it.
     */
    public boolean speakingOutput;
    /**
     * Makes inject idempotent, so the dependency fields are filled only on the first call.
     */
    public boolean injected = false;
    /**
     * Binding is built on first access through BindingProvider (selector 15). All view access goes
     * through getBinding, so this lazy is the single owner of the view tree.
     */
    public final Lazy bindingLazy = LazyKt.lazy(new BindingProvider(this, 15));
    /**
     * Resolved lazily by ViewModelLazy from the producers set in the constructor. It is used to
     * insert history rows from onTranslated.
     */
    public final ViewModelLazy historyViewModelLazy;
    public final ViewModelLazy favoriteViewModelLazy;

    /**
     * Each launcher is registered in the constructor because the Activity Result API requires
     * registration before the activity reaches STARTED; registering later throws
     * IllegalStateException.
     */
    public final ResultLauncher historyLauncher;
    public final ResultLauncher fromLanguageLauncher;
    public final ResultLauncher toLanguageLauncher;
    public final ResultLauncher documentLauncher;
    public final ResultLauncher speechLauncher;
    public final ResultLauncher settingsLauncher;
    /**
     * Copied from the "isMicVoice" launch extra. It decides whether the mic inside the content
     * area or the top speech icon is shown when a source language is set.
     */
    public boolean isMicVoice;
    /**
     * Holds the id of the stored favorite matching the current output, or -1 when there is none.
     * The favorite button removes that id and then resets it to -1.
     */
    public int favoriteId;

    /**
     * The constructor sets up only the parts that must exist before onCreate: the injection hook,
     * the view-model lazies and the result launchers.
     */
    public TranslationActivity() {
        s(new InjectionListener(this, 17));
        // The ViewModelLazy arguments are class, store producer, factory producer and extras
        // producer. Each ViewModelProducer selector chooses which of those the producer returns
        // for this activity.
        this.historyViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HistoryViewModel.class), new ViewModelProducer(this, 1), new ViewModelProducer(this, 0), new ViewModelProducer(this, 2));
        this.favoriteViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FavoriteViewModel.class), new ViewModelProducer(this, 4), new ViewModelProducer(this, 3), new ViewModelProducer(this, 5));
        // All six launchers share ResultContract(6). The TranslationResultCallback selector, 0 to
        // 5, is what tells the history, from-language, to-language, document, speech and settings
        // results apart.
        this.historyLauncher = registerForActivityResult(new ResultContract(6), new TranslationResultCallback(this, 0));
        this.fromLanguageLauncher = registerForActivityResult(new ResultContract(6), new TranslationResultCallback(this, 1));
        this.toLanguageLauncher = registerForActivityResult(new ResultContract(6), new TranslationResultCallback(this, 2));
        this.documentLauncher = registerForActivityResult(new ResultContract(6), new TranslationResultCallback(this, 3));
        this.speechLauncher = registerForActivityResult(new ResultContract(6), new TranslationResultCallback(this, 4));
        this.settingsLauncher = registerForActivityResult(new ResultContract(6), new TranslationResultCallback(this, 5));
        // Starts with no favorite matched, so the first favorite tap saves rather than removes.
        this.favoriteId = -1;
    }

    /**
     * Offers the "translation_interstitial" only when AdConfig.toLanguageInterstitialEnabled
     * allows it. TranslationCallback selector 0 is passed as the continuation for the interstitial
     * manager.
     */
    @Override
    public final void showToLanguageInterstitial() {
        getInterstitialManager().showInterstitial("translation_interstitial", this, AdConfig.toLanguageInterstitialEnabled, "Translation_To_Language_Interstitial", new TranslationCallback(this, 0));
    }

    /**
     * Copies singletons from the generated component into BaseActivity fields. It must run before
     * anything reads getPreferences, getNetworkMonitor or the other getters backed by these
     * fields.
     */
    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The generated component is cast through TranslationActivityInjector to
            // ActivityComponent to reach the shared singletonComponent and its providers.
            SingletonComponent component = ((ActivityComponent) ((TranslationActivityInjector) generatedComponent())).singletonComponent;
            this.preferences = (AppPreferences) component.preferencesProvider.get();
            this.appScope = (kotlinx.coroutines.CoroutineScope) component.appScopeProvider.get();
            this.interstitialManager = (InterstitialManager) component.interstitialManagerProvider.get();
            this.networkMonitor = (NetworkMonitor) component.networkMonitorProvider.get();
            this.bannerManager = (BannerManager) component.bannerManagerProvider.get();
            AnalyticsTracker analyticsTracker = (AnalyticsTracker) component.analyticsTrackerProvider.get();
            this.dialogHelper = (DialogHelper) component.dialogHelperProvider.get();
            this.clipboardHelper = (ClipboardHelper) component.clipboardHelperProvider.get();
            this.appLogger = (AppLogger) component.appLoggerProvider.get();
            this.remoteConfigStore = (RemoteConfigStore) component.remoteConfigStoreProvider.get();
            this.speechManager = (SpeechManager) component.speechManagerProvider.get();
            this.localeManager = (LocaleManager) component.localeManagerProvider.get();
            this.billingManager = (BillingManager) component.billingManagerProvider.get();
        }

    }

    /**
     * Speech has ended, so the views for the side that spoke go back to idle. In every case the
     * icon depends on the language's speakAbbr: an empty abbreviation means the language cannot be
     * spoken and gets the alternate icon.
     */
    @Override
    public final void onSpeakDone() {
        // Resetting canSpeak means the next speak tap starts new speech instead of taking the stop
        // path in onClick.
        AppUtils.canSpeak = true;
        try {
            TranslationContentBinding content = this.getBinding().content;
            if (this.speakingOutput) {
                content.speakActionProgress.setVisibility(View.GONE);
                content.outputListening.setVisibility(View.GONE);
                content.ivSpeakAction.setVisibility(View.VISIBLE);
                content.ivOutputSpeak.setVisibility(View.VISIBLE);
                content.tvOutputSpeak.setVisibility(View.GONE);
                content.outputSpeakProgress.setVisibility(View.GONE);
                // Only the from index is checked against -1 here; the to index is looked up in
                // LanguageList as is.
                Language toLanguage = (Language) LanguageList.getLanguages().get(this.getPreferences().getToLanguageIndex());
                if (toLanguage.speakAbbr.equals("")) {
                    content.ivOutputSpeak.setImageResource(2131231970);
                } else {
                    content.ivOutputSpeak.setImageResource(2131231831);
                }
                content.tvOutputSpeak.setText(this.getString(2131952242));
                // A source index of -1 (auto) has no speakAbbr to test, so it gets the same icon
                // as a language that cannot be spoken.
                if (getPreferences().getFromLanguageIndex() != -1) {
                    Language fromLanguage = (Language) LanguageList.getLanguages().get(getPreferences().getFromLanguageIndex());
                    if (fromLanguage.speakAbbr.equals("")) {
                        content.ivSpeakAction.setImageResource(2131231970);
                    } else {
                        content.ivSpeakAction.setImageResource(2131231831);
                    }
                } else {
                    content.ivSpeakAction.setImageResource(2131231970);
                }
            } else {
                // Input-side branch: hides the input spinner and the shared action spinner, then
                // shows both icons again.
                content.speakActionProgress.setVisibility(View.GONE);
                content.inputSpeakProgress.setVisibility(View.GONE);
                content.ivSpeakAction.setVisibility(View.VISIBLE);
                content.ivInputSpeak.setVisibility(View.VISIBLE);
                content.tvInputSpeak.setVisibility(View.GONE);
                if (getPreferences().getFromLanguageIndex() != -1) {
                    Language fromLanguage = (Language) LanguageList.getLanguages().get(getPreferences().getFromLanguageIndex());
                    if (fromLanguage.speakAbbr.equals("")) {
                        content.ivInputSpeak.setImageResource(2131231970);
                    } else {
                        content.ivInputSpeak.setImageResource(2131231831);
                    }
                } else {
                    content.ivInputSpeak.setImageResource(2131231970);
                }
                content.tvInputSpeak.setText(this.getString(2131952242));
                // The shared action button uses a different icon pair from the input speak icon,
                // so it is chosen separately from the same speakAbbr test.
                if (getPreferences().getFromLanguageIndex() != -1) {
                    Language fromLanguage = (Language) LanguageList.getLanguages().get(getPreferences().getFromLanguageIndex());
                    if (fromLanguage.speakAbbr.equals("")) {
                        content.ivSpeakAction.setImageResource(2131231833);
                    } else {
                        content.ivSpeakAction.setImageResource(2131231847);
                    }
                } else {
                    content.ivSpeakAction.setImageResource(2131231833);
                }
            }
        } catch (Exception ignored ) {
        }

        // Sits outside the try, so finishSpeaking runs even if a view update above threw.
        this.finishSpeaking();
    }

    /**
     * Called while speech is being prepared. isActionButton selects the shared action button;
     * otherwise the speak icon of the side picked by speakingOutput is swapped for its spinner.
     */
    @Override
    public final void onSpeakLoading(boolean isActionButton) {
        try {
            TranslationContentBinding content = this.getBinding().content;
            if (this.speakingOutput) {
                if (isActionButton) {
                    content.ivSpeakAction.setVisibility(View.GONE);
                    content.speakActionProgress.setVisibility(View.VISIBLE);
                } else {
                    content.ivOutputSpeak.setVisibility(View.GONE);
                    content.outputListening.setVisibility(View.GONE);
                    content.tvOutputSpeak.setVisibility(View.GONE);
                    content.outputSpeakProgress.setVisibility(View.VISIBLE);
                }
            } else if (isActionButton) {
                content.ivSpeakAction.setVisibility(View.GONE);
                content.speakActionProgress.setVisibility(View.VISIBLE);
            } else {
                content.ivInputSpeak.setVisibility(View.GONE);
                content.inputSpeakProgress.setVisibility(View.VISIBLE);
                content.tvInputSpeak.setVisibility(View.GONE);
            }
        } catch (Exception ignored ) {

        }
    }

    /**
     * Called once audio starts. The spinner shown by onSpeakLoading is replaced by the playing
     * icon on the same control, and the side's label text is changed.
     */
    @Override
    public final void onSpeakStarted(boolean isActionButton) {
        TranslationContentBinding content = this.getBinding().content;
        if (this.speakingOutput) {
            if (isActionButton) {
                content.speakActionProgress.setVisibility(8);
                content.ivSpeakAction.setVisibility(View.VISIBLE);
                this.getBinding().content.ivSpeakAction.setImageResource(2131231835);
            } else {
                content.outputListening.setVisibility(View.VISIBLE);
                content.ivOutputSpeak.setVisibility(View.GONE);
                content.tvOutputSpeak.setVisibility(View.GONE);
                content.outputSpeakProgress.setVisibility(View.GONE);
                content.tvOutputSpeak.setText(this.getString(2131952254));
            }
        } else if (isActionButton) {
            content.speakActionProgress.setVisibility(8);
            content.ivSpeakAction.setVisibility(View.VISIBLE);
            this.getBinding().content.ivSpeakAction.setImageResource(2131231835);
        } else {
            content.ivInputSpeak.setVisibility(View.VISIBLE);
            content.tvInputSpeak.setVisibility(View.GONE);
            content.inputSpeakProgress.setVisibility(View.GONE);
            content.ivInputSpeak.setImageResource(2131231835);
            content.tvInputSpeak.setText(this.getString(2131952254));
        }
    }

    /**
     * An empty result means the translation failed. The input is turned back on and a dialog is
     * shown: one for no result while online, another for being offline. The translating flag stays
     * set until cancelTranslation ends it, as the stop button's handler does.
     */
    @Override
    public final void onTranslated(String text, boolean saveHistory, Language fromLang, Language toLang) {
        // The base class is notified first, before any early return below, so it sees every result
        // including the empty ones.
        super.onTranslated(text, saveHistory, fromLang, toLang);
        TranslationContentBinding content;
        try {
            content = this.getBinding().content;
            // An empty string is how a failed translation arrives. The dialog text depends on
            // whether the network monitor reports a connection.
            if (text.equals("")) {
                content.etInput.setEnabled(true);
                content.translateProgress.setVisibility(View.GONE);
                content.translateLabel.setVisibility(View.VISIBLE);
                AppHelper.logEvent(this, "Trans_result_not_found");
                if (this.getNetworkMonitor().isConnected()) {
                    String string = this.getString(2131952284);
                    String string1 = this.getString(2131952199);
                    AppHelper.showMessageDialog(this, string, string1, getPreferences());
                } else {
                    String string = this.getString(2131952119);
                    String string1 = this.getString(2131952118);
                    AppHelper.showMessageDialog(this, string, string1, getPreferences());
                }
                this.cancelTranslation();
                return;
            }
            // translating is cleared only for a non-empty result; the empty case relies on
            // cancelTranslation instead.
            this.translating = false;
        } catch (Exception e) {
            // If the failure check itself throws, the input is re-enabled so the field does not
            // stay locked from startTranslation.
            this.getBinding().content.etInput.setEnabled(true);
            return;
        }
        try {
            content.translateProgress.setVisibility(View.GONE);
            content.translateLabel.setVisibility(View.VISIBLE);
            // The input may have been cleared while the request was running. In that case the
            // result is dropped, the output is blanked and the translation is cancelled.
            if (String.valueOf(content.etInput.getText()).length() == 0) {
                content.translateProgress.setVisibility(View.GONE);
                content.translateLabel.setVisibility(View.VISIBLE);
                content.tvOutput.setText("");
                this.cancelTranslation();
            } else {
                // toLang.name is used both as the history record's target language and as the
                // output language label.
                String resultLanguage = toLang.name;
                // The history row combines the language objects passed in with the current
                // preference indices, and takes its input text from the shared AppUtils.inputText
                // rather than the edit field. The insert runs on Dispatchers.IO inside the view
                // model's scope.
                if (saveHistory) {
                    HistoryEntity entry = new HistoryEntity();
                    entry.fromLanguage = fromLang.name;
                    entry.inputText = AppUtils.inputText;
                    entry.fromLanguageId = (long) getPreferences().getFromLanguageIndex();
                    entry.fromLanguageCode = fromLang.translateAbbr;
                    entry.date = AppHelper.currentDate("dd-MM-yyyy hh:mma");
                    entry.toLanguage = resultLanguage;
                    entry.translatedText = text.toString();
                    entry.toLanguageId = (long) getPreferences().getToLanguageIndex();
                    entry.toLanguageCode = toLang.translateAbbr;
                    HistoryViewModel historyViewModel = (HistoryViewModel) this.historyViewModelLazy.getValue();
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(historyViewModel), Dispatchers.getIO(), null, new InsertHistoryTask(historyViewModel, entry, null), 2);
                }

                // The loading flag is reset before the post-translate interstitial is requested; a
                // failure while showing it is swallowed so the output is still shown.
                AdConfig.interstitialLoading = false;
                try {
                    this.getInterstitialManager().showInterstitial("translation_interstitial", this, AdConfig.translateInterstitialEnabled, "Translate_Btn_Interstitial", new TranslateInterstitialCallback(this, 2));
                } catch (Exception ignored ) {
                }
                // Reuses onSpeakDone to reset canSpeak and the speak icons to idle before they are
                // set for the new language pair below.
                this.onSpeakDone();

                if (toLang.speakAbbr.equals("")) {
                    content.ivOutputSpeak.setImageResource(2131231970);
                } else {
                    content.ivOutputSpeak.setImageResource(2131231831);
                }

                if (fromLang.speakAbbr.equals("")) {
                    content.ivInputSpeak.setImageResource(2131231970);
                } else {
                    content.ivInputSpeak.setImageResource(2131231831);
                }

                if (fromLang.speakAbbr.equals("")) {
                    content.ivSpeakAction.setImageResource(2131231833);
                } else {
                    content.ivSpeakAction.setImageResource(2131231847);
                }

                // Shows the output panel and hides the native ad container, since the ad only
                // occupies the space while there is no output.
                content.outputActions.setVisibility(View.VISIBLE);
                this.getBinding().content.nativeAdContainer.setVisibility(View.GONE);
                content.outputLayout.setVisibility(View.VISIBLE);
                content.tvOutputLanguage.setText(resultLanguage);
                // Clears the bottom-ad flag inherited from the base class once an output is on
                // screen.
                bottomAdEnabled = false;
                content.nativeAdContainer.setVisibility(View.GONE);
                content.tvOutput.setText(text);
                this.getBinding().content.etInput.setEnabled(true);
                AppHelper.logEvent(this, "TTB_Translate_Done");
                // The new output may already be a stored favorite, so the favorite state is looked
                // up again for this text.
                this.checkFavoriteState();
            }
        } catch (Exception ignored ) {
        }
    }

    /**
     * Switches the source to auto (-1). Both mic controls are hidden because startVoiceInput needs
     * a concrete language's voiceCode. The placeholder flag depends on the theme.
     */
    public final void resetFromLanguage() {
        this.getPreferences().setFromLanguageIndex(-1);
        ((TextView) this.getBinding().languageBar.tvFromLanguage).setText(this.getString(2131951687));
        ViewExtensions.gone(getBinding().ivSpeach);
        ImageView ivMic = this.getBinding().content.ivMic;
        ViewExtensions.gone(ivMic);
        if (this.getPreferences().isDarkTheme()) {
            ((ImageView) this.getBinding().languageBar.ivFromFlag).setImageResource(2131231291);
        } else {
            ((ImageView) this.getBinding().languageBar.ivFromFlag).setImageResource(2131231290);
        }

        // The speak icons depend on the source language, so they are recomputed after the reset.
        this.updateActionIcons();
    }

    /**
     * Recomputes the action, input and output speak icons from the current language indices. A
     * source of -1 takes the unspeakable icons.
     */
    public final void updateActionIcons() {
        TranslationContentBinding content = getBinding().content;

        if (getPreferences().getFromLanguageIndex() != -1) {
            Language language = (Language) LanguageList.getLanguages().get(this.getPreferences().getFromLanguageIndex());
            if(language.speakAbbr.equals("")) {
                content.ivSpeakAction.setImageResource(2131231833);
            } else {
                content.ivSpeakAction.setImageResource(2131231847);
            }
        } else {
            content.ivSpeakAction.setImageResource(2131231833);
        }
        // refreshSpeakViews runs between the two icon updates with the keyboard helper,
        // preferences and content binding.
        AppUtils.refreshSpeakViews(getKeyboardHelper(), getPreferences(), getBinding().content);
        Language toLanguage = (Language) LanguageList.getLanguages().get(this.getPreferences().getToLanguageIndex());
        if(toLanguage.speakAbbr.equals("")) {
            content.ivOutputSpeak.setImageResource(2131231970);
        } else {
            content.ivOutputSpeak.setImageResource(2131231831);
        }

        if (getPreferences().getFromLanguageIndex() != -1) {
            Language fromLanguage = (Language) LanguageList.getLanguages().get(this.getPreferences().getFromLanguageIndex());
            if(fromLanguage.speakAbbr.equals("")) {
                content.ivInputSpeak.setImageResource(2131231970);
            } else {
                content.ivInputSpeak.setImageResource(2131231831);
            }
        } else {
            content.ivInputSpeak.setImageResource(2131231970);
        }

    }

    /**
     * Brings the language bar and the full-screen hint in line with preferences. It is called
     * twice in onCreate because the pending-text step may reset the source language in between.
     */
    public final void updateLanguageBar() {
        // The hint shows until the "isFirstClickFullScreen" preference becomes true. The output
        // full-screen handler in onClick sets it through markFullScreenClicked.
        if (!getPreferences().sharedPreferences.getBoolean("isFirstClickFullScreen", false)) {
            getBinding().content.fullScreenHint.setVisibility(View.VISIBLE);
            getBinding().content.fullScreenIcon.setVisibility(View.GONE);
        } else {
            getBinding().content.fullScreenHint.setVisibility(View.GONE);
            getBinding().content.fullScreenIcon.setVisibility(View.VISIBLE);
        }
        LanguageBarBinding languageBar = getBinding().languageBar;
        // Auto source: placeholder name, themed placeholder flag, and both mic controls hidden.
        if (getPreferences().getFromLanguageIndex() == -1) {
            ((TextView) languageBar.tvFromLanguage).setText(getString(2131951687));
            ViewExtensions.gone(getBinding().ivSpeach);
            ImageView ivMic = getBinding().content.ivMic;
            ViewExtensions.gone(ivMic);

            if (getPreferences().isDarkTheme()) {
                ((ImageView) languageBar.ivFromFlag).setImageResource(2131231291);
            } else {
                ((ImageView) languageBar.ivFromFlag).setImageResource(2131231290);
            }
        } else {
            Language language = (Language) LanguageList.getLanguages().get(getPreferences().getFromLanguageIndex());
            ((TextView) languageBar.tvFromLanguage).setText(language.name);
            ((ImageView) languageBar.ivFromFlag).setImageResource(language.flagRes);
            // With a concrete source, isMicVoice picks which of the two mic controls is shown; the
            // other is hidden.
            if (this.isMicVoice) {
                ViewExtensions.show(getBinding().content.ivMic);
                ViewExtensions.gone(getBinding().ivSpeach);
            } else {
                ViewExtensions.show(getBinding().ivSpeach);
                ImageView ivMic1 = getBinding().content.ivMic;
                ViewExtensions.gone(ivMic1);
            }
        }

        // The target side is always filled from LanguageList by its stored index, with no -1
        // branch.
        Language toLanguage = (Language) LanguageList.getLanguages().get(getPreferences().getToLanguageIndex());
        ((TextView) languageBar.tvToLanguage).setText(toLanguage.name);
        ((ImageView) languageBar.ivToFlag).setImageResource(toLanguage.flagRes);
    }

    /**
     * The first call creates the binding through bindingLazy and later calls return the same
     * instance.
     */
    public final ActivityTranslationBinding getBinding() {
        return (ActivityTranslationBinding) bindingLazy.getValue();
    }

    /**
     * The first call creates the FavoriteViewModel through favoriteViewModelLazy's producers.
     */
    public final FavoriteViewModel getFavoriteViewModel() {
        return (FavoriteViewModel) favoriteViewModelLazy.getValue();
    }

    /**
     * Asks the favorite store whether the trimmed output text is saved. The answer comes back
     * asynchronously to FavoriteCheckCallback (selector 5), which gets this activity and the text.
     */
    public final void checkFavoriteState() {
        try {
            // Trimming makes "  hi " and "hi" look up the same favorite. Whitespace-only output
            // becomes empty and is never looked up.
            String text = StringsKt.trim(this.getBinding().content.tvOutput.getText().toString()).toString();
            if (!TextUtils.isEmpty(text)) {
                this.getFavoriteViewModel().checkFavorite(text, new FavoriteCheckCallback(5, this, text));
            }
        } catch (Exception ignored ) {
        }
    }

    /**
     * Same choice as in updateLanguageBar: isMicVoice shows the content mic and hides the top
     * speech icon, otherwise the reverse.
     */
    public final void updateMicVisibility() {
        if (isMicVoice) {
            this.getBinding().ivSpeach.setVisibility(View.GONE);
            this.getBinding().content.ivMic.setVisibility(View.VISIBLE);
        } else {
            this.getBinding().content.ivMic.setVisibility(View.GONE);
            this.getBinding().ivSpeach.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Single handler for every button registered with this. It switches on the view id, so the
     * view is used without a null check despite the annotation.
     */
    @Override
    public void onClick(@Nullable View view) {
        switch (view.getId()) {
            // Translate button: refused while a request is running, otherwise speech is stopped
            // before a new request starts.
            case 2131361813: {
                if (isTranslating()) {
                    AppUtils.showToast(this, this.getString(2131952303));
                    return;
                } else {
                    try {
                        this.stopSpeaking();
                    } catch (Exception ignored ) {

                    }

                    TranslationContentBinding content = this.getBinding().content;
                    // The field is trimmed only to check for emptiness; the text actually sent
                    // comes from AppUtils.getInputText below.
                    String inputText = StringsKt.trim(String.valueOf(content.etInput.getText())).toString();
                    if (!TextUtils.isEmpty(inputText)) {
                        if (this.getNetworkMonitor().isConnected()) {
                            try {
                                AppHelper.logEvent(this, "TTB_Translate_Click");
                                // Resets the favorite icon because a new output will replace the
                                // current one.
                                content.ivFavorite.setImageResource(2131231328);
                                this.hideInputKeyboard();
                                String sourceText = AppUtils.getInputText();
                                // A null shared input text makes checkNotNull throw, and the catch
                                // below swallows it, so the tap then does nothing.
                                Intrinsics.checkNotNull(sourceText);
                                this.startTranslation(sourceText);
                            } catch (Exception ignored ) {
                            }
                        } else {
                            // Offline: nothing is sent, and a no-internet dialog and a toast are
                            // shown instead.
                            this.getNoInternetDialog().show(this);
                            AppUtils.showToast(this, this.getString(2131952118));
                        }
                    } else {
                        // Blank or whitespace-only input gets both a dialog and a toast.
                        String string = this.getString(2131952284);
                        String string1 = this.getString(2131951841);
                        AppHelper.showMessageDialog(this, string, string1, getPreferences());
                        AppUtils.showToast(this, this.getString(2131951841));
                    }
                }
                break;
            }
            // Input speak button. An empty input with a concrete source is rejected by the first
            // branch; with an auto source it falls through, and the no-source dialog below is
            // shown if online.
            case 2131363036: {
                if (Intrinsics.areEqual(String.valueOf(this.getBinding().content.etInput.getText()), "") && this.getPreferences().getFromLanguageIndex() != -1) {
                    Toast.makeText(this, this.getString(2131952453), Toast.LENGTH_SHORT).show();
                } else {
                    // Set before the debounce check, so the speech callbacks follow the input side
                    // even when this tap is ignored.
                    this.speakingOutput = false;
                    if (this.clickLocked) {
                        return;
                    }

                    // Takes the debounce lock, then posts TranslationRunnable selector 4 with a
                    // 1000 ms delay.
                    this.clickLocked = true;
                    this.getMainHandler().postDelayed(new TranslationRunnable(this, 4), 1000L);
                    AppHelper.logEvent(this, "TTB_Output_Speak_Click");
                    TranslationContentBinding content = this.getBinding().content;
                    if (this.getNetworkMonitor().isConnected()) {
                        // Auto source has no speakAbbr, so the same dialog as an unspeakable
                        // language is shown.
                        if (this.getPreferences().getFromLanguageIndex() == -1) {
                            String string = this.getString(2131952242);
                            String string1 = this.getString(2131952129);
                            AppHelper.showMessageDialog(this, string, string1, getPreferences());
                        } else {
                            Language language = (Language) LanguageList.getLanguages().get(this.getPreferences().getFromLanguageIndex());
                            if (language.speakAbbr.equals("")) {
                                String string2 = this.getString(2131952242);
                                String string1 = this.getString(2131952129);
                                AppHelper.showMessageDialog(this, string2, string1, getPreferences());
                                content.ivInputSpeak.setImageResource(2131231970);
                            } else {
                                AppCompatEditText input = content.etInput;
                                try {
                                    if (!Intrinsics.areEqual(String.valueOf(input.getText()), "")) {
                                        // canSpeak makes the button a toggle. A first tap speaks
                                        // and clears the flag; a tap while it is false stops the
                                        // speech and sets the flag again.
                                        if (AppUtils.canSpeak) {
                                            String speakText = StringsKt.trim(String.valueOf(input.getText())).toString();
                                            String speakAbbr = language.speakAbbr;
                                            TextSpeaker.speak(this, speakText, speakAbbr, 24);
                                            AppUtils.canSpeak = false;
                                        } else {
                                            try {
                                                this.stopSpeaking();
                                            } catch (Exception ignored ) {}
                                            AppUtils.canSpeak = true;
                                        }
                                    } else {
                                        Toast.makeText(this, this.getString(2131952453), Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e){
                                }
                            }
                        }
                    } else {
                        this.getNoInternetDialog().show(this);
                    }
                }
                break;
            }
            // Opens the history screen with "pos" 0. Its result returns through historyLauncher
            // (callback selector 0).
            case 2131362477: {
                Intent intent = new Intent(this, HistoryActivity.class);
                intent.putExtra("pos", 0);
                if (this.historyLauncher != null) {
                    this.historyLauncher.launch(intent);
                }
                break;
            }
            // Copies the trimmed input to the clipboard. The same titled dialog is shown whether
            // the copy succeeded or the input was blank; only the message differs.
            case 2131362123: {
                AppHelper.logEvent(this, "TTB_Input_Copy_Click");
                try {
                    this.stopSpeaking();
                    AppCompatEditText copyInput = this.getBinding().content.etInput;
                    if (!TextUtils.isEmpty(StringsKt.trim(String.valueOf(copyInput.getText())).toString())) {
                        getClipboardHelper().copy(StringsKt.trim(String.valueOf(copyInput.getText())).toString());
                        String string = this.getString(2131951775);
                        String string1 = this.getString(2131952267);
                        AppHelper.showMessageDialog(this, string, string1, getPreferences());
                    } else {
                        String title = this.getString(2131951775);
                        String message = this.getString(2131951777);
                        AppHelper.showMessageDialog(this, title, message, getPreferences());
                    }
                } catch (Exception ignored ) {
                }
                break;
            }
            // Shares the trimmed output text. The emptiness test uses the untrimmed text, so
            // whitespace-only output is still shared as an empty string.
            case 2131361814: {
                AppHelper.logEvent(this, "TTB_Output_Share_Click");
                try {
                    this.stopSpeaking();
                    TextView shareOutput = this.getBinding().content.tvOutput;
                    if (!TextUtils.isEmpty(shareOutput.getText().toString())) {
                        AppHelper.shareText(this, StringsKt.trim(shareOutput.getText().toString()).toString());
                    } else {
                        Toast.makeText(this, this.getString(2131952453), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ignored ) {
                }
                break;
            }
            // Copy output: the first test catches an exactly empty output and shows a dialog.
            // Output such as "   " passes it, fails the trimmed test, and the tap does nothing.
            case 2131361796: {
                AppHelper.logEvent(this, "TTB_Output_Copy_Click");
                try {
                    this.stopSpeaking();
                    TextView copyOutput = this.getBinding().content.tvOutput;
                    if (!Intrinsics.areEqual(copyOutput.getText().toString(), "")) {
                        if (!TextUtils.isEmpty(StringsKt.trim(copyOutput.getText().toString()).toString())) {
                            getClipboardHelper().copy(StringsKt.trim(copyOutput.getText().toString()).toString());
                            String string = this.getString(2131951775);
                            String string1 = this.getString(2131952267);
                            AppHelper.showMessageDialog(this, string, string1, getPreferences());
                        }
                    } else {
                        String title = this.getString(2131951775);
                        String message = this.getString(2131951777);
                        AppHelper.showMessageDialog(this, title, message, getPreferences());
                    }
                } catch (Exception ignored ) {
                }
                break;
            }
            // Speed button: cycles the speech rate. The debounce lock is taken before the
            // translating check, so a rejected tap still locks for one second.
            case 2131362446: {
                if (this.clickLocked) {
                    return;
                }

                this.clickLocked = true;
                this.getMainHandler().postDelayed(new TranslationRunnable(this, 0), 1000L);
                if (isTranslating()) {
                    AppUtils.showToast(this, this.getString(2131952303));
                    return;
                } else {
                    try {
                        this.stopSpeaking();
                    } catch (Exception ignored ) {
                    }

                    // Wraps around the rate list. For example, with 3 rates and stored index 2,
                    // the next index is (2 + 1) % 3 = 0. Both the index and the rate value are
                    // saved, and the label is rebuilt from the saved rate.
                    ArrayList list = AppHelper.getSpeechRates();
                    int nextRateIndex = (this.getPreferences().getSpeechRateIndex() + 1) % list.size();
                    AppPreferences preferences = this.getPreferences();
                    preferences.setSpeechRateIndex(nextRateIndex);
                    preferences.setSpeechRate(((PlaybackSpeed) list.get(nextRateIndex)).value);
                    this.getBinding().content.inputSpeedControl.tvSpeed.setText(preferences.getSpeechRate() + " x");
                }
                break;
            }
            // Share input: the emptiness test is on the untrimmed text, so whitespace-only input
            // is shared as an empty string after trimming.
            case 2131362983: {
                AppHelper.logEvent(this, "TTB_Input_Share_Click");
                try {
                    this.stopSpeaking();
                    AppCompatEditText shareInput = this.getBinding().content.etInput;
                    if (!TextUtils.isEmpty(String.valueOf(shareInput.getText()))) {
                        AppHelper.shareText(this, StringsKt.trim(String.valueOf(shareInput.getText())).toString());
                    } else {
                        Toast.makeText(this, this.getString(2131952453), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ignored) {
                }
                break;
            }
            // Two different views share the voice input handler, which is refused while a
            // translation is running.
            case 2131362382:
            case 2131362415:
                try {
                    if (isTranslating()) {
                        AppUtils.showToast(this, this.getString(2131952303));
                        return;
                    } else {
                        AppHelper.logEvent(this, "TTB_Mic_Click");
                        this.stopSpeaking();
                        this.startVoiceInput();
                    }
                } catch (Exception e) {
                }
                break;
            // Output speak button. speakingOutput is set before the debounce check, so even an
            // ignored tap switches the speech callbacks to the output side.
            case 2131363035: {
                this.speakingOutput = true;
                if (this.clickLocked) {
                    return;
                }

                this.clickLocked = true;
                this.getMainHandler().postDelayed(new TranslationRunnable(this, 3), 1000L);
                AppHelper.logEvent(this, "TTB_Output_Speak_Click");
                TranslationContentBinding content = this.getBinding().content;
                // Unlike the input case, the target language is always looked up by index and
                // tested only for an empty speakAbbr. Output text then follows the same canSpeak
                // toggle as the input button.
                if (this.getNetworkMonitor().isConnected()) {
                    Language language = (Language) LanguageList.getLanguages().get(this.getPreferences().getToLanguageIndex());
                    if (!language.speakAbbr.equals("")) {
                        TextView output = content.tvOutput;
                        try {
                            if (!Intrinsics.areEqual(output.getText().toString(), "")) {
                                if (AppUtils.canSpeak) {
                                    String speakText = StringsKt.trim(output.getText().toString()).toString();
                                    String speakAbbr = language.speakAbbr;
                                    TextSpeaker.speak(this, speakText, speakAbbr, 24);
                                    AppUtils.canSpeak = false;
                                } else {
                                    try {
                                        this.stopSpeaking();
                                    } catch (Exception ignored) {
                                    }
                                    AppUtils.canSpeak = true;
                                }
                            } else {
                                Toast.makeText(this, this.getString(2131952453), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception ignored) {
                        }
                    } else {
                        String title = this.getString(2131952242);
                        String message = this.getString(2131952129);
                        AppHelper.showMessageDialog(this, title, message, getPreferences());
                        content.ivOutputSpeak.setImageResource(2131231970);
                    }
                } else {
                    this.getNoInternetDialog().show(this);
                }
                break;
            }
            // Input full-screen button. Input longer than 4500 characters is handed over through
            // AppUtils.setZoomText (mode 1); shorter input goes in the intent extra (mode 2). For
            // example, 5000 characters takes mode 1 and 200 takes mode 2.
            case 2131362278:
                try {
                    AppHelper.logEvent(this, "TTB_Full_Screen_Click");
                    this.stopSpeaking();
                    AppCompatEditText fullScreenInput = this.getBinding().content.etInput;
                    if (!Intrinsics.areEqual(String.valueOf(fullScreenInput.getText()), "")) {
                        // The length test counts the untrimmed field, while the text handed over
                        // is trimmed.
                        if (fullScreenInput.length() > 4500) {
                            AppUtils.setZoomText(StringsKt.trim(String.valueOf(fullScreenInput.getText())).toString());
                            this.openZoom(1, this.getPreferences().getFromLanguageIndex(), "");
                        } else {
                            AppUtils.setZoomText("");
                            String zoomText = StringsKt.trim(String.valueOf(fullScreenInput.getText())).toString();
                            this.openZoom(2, this.getPreferences().getFromLanguageIndex(), zoomText);
                        }
                    } else {
                        String title = this.getString(2131952284);
                        String message = this.getString(2131952453);
                        AppHelper.showMessageDialog(this, title, message, getPreferences());
                        AppUtils.showToast(this, this.getString(2131952453));
                    }
                } catch (Exception e) {
                    String localizedMessage = e.getLocalizedMessage();
                    if (localizedMessage != null) {
                        Log.d("ttt", localizedMessage);
                    }
                }
                break;
            // Favorite button: it checks the length limit first, then emptiness, then toggles an
            // existing favorite off, and otherwise saves a new one.
            case 2131362237:
                try {
                    AppHelper.logEvent(this, "TTB_Fav_Tab_Click");
                    this.stopSpeaking();
                    TranslationContentBinding content = this.getBinding().content;
                    TextView output = content.tvOutput;
                    String outputText = StringsKt.trim(output.getText().toString()).toString();
                    // The trimmed output length goes through TextLengthHelper.toLength and is
                    // compared with 300. At or above it, a dialog is shown and nothing is saved.
                    long outputLength = TextLengthHelper.toLength(outputText.length());
                    long maxLength = 300;
                    if (outputLength >= maxLength || TextLengthHelper.toLength(outputText.length()) >= maxLength) {
                        AppHelper.showMessageDialog(this, this.getString(2131951868), this.getString(2131951935), getPreferences());
                        break;
                    }
                    if (TextUtils.isEmpty(outputText)) {
                        AppHelper.showMessageDialog(this, this.getString(2131951868), this.getString(2131952453), getPreferences());
                        AppUtils.showToast(this, this.getString(2131952453));
                        break;
                    }
                    // A matched favorite (favoriteId not -1) is removed by id and the field reset,
                    // so the next tap saves again.
                    if (this.favoriteId != -1) {
                        content.ivFavorite.setImageResource(2131231328);
                        this.getFavoriteViewModel().removeFavorite(this.favoriteId);
                        this.favoriteId = -1;
                        AppHelper.showMessageDialog(this, this.getString(2131951868), this.getString(2131952195), getPreferences());
                        break;
                    }
                    content.ivFavorite.setImageResource(2131231327);
                    AppCompatEditText input = content.etInput;
                    Language toLanguage = (Language) LanguageList.getLanguages().get(this.getPreferences().getToLanguageIndex());
                    // Auto source: the record stores the placeholder name, the -1 index and the
                    // "auto" code in place of a real language.
                    if (this.getPreferences().getFromLanguageIndex() == -1) {
                        FavoriteEntity favorite = new FavoriteEntity();
                        favorite.fromLanguage = this.getString(2131951687);
                        favorite.inputText = StringsKt.trim(String.valueOf(input.getText())).toString();
                        favorite.fromLanguageId = (long) this.getPreferences().getFromLanguageIndex();
                        // Matches the "auto" code startTranslation sends for an auto source, so
                        // the saved pair stays consistent with the request.
                        favorite.fromLanguageCode = "auto";
                        favorite.date = AppHelper.currentDate("dd-MM-yyyy hh:mma");
                        favorite.toLanguage = toLanguage.name;
                        favorite.translatedText = StringsKt.trim(output.getText().toString()).toString();
                        favorite.toLanguageId = (long) this.getPreferences().getToLanguageIndex();
                        favorite.toLanguageCode = toLanguage.translateAbbr;
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this.getFavoriteViewModel()), Dispatchers.getIO(), null, new SaveFavoriteTask(this, favorite, null), 2);
                    } else {
                        Language fromLanguage = (Language) LanguageList.getLanguages().get(this.getPreferences().getFromLanguageIndex());
                        FavoriteEntity favorite = new FavoriteEntity();
                        favorite.fromLanguage = fromLanguage.name;
                        favorite.inputText = StringsKt.trim(String.valueOf(input.getText())).toString();
                        favorite.fromLanguageId = (long) this.getPreferences().getFromLanguageIndex();
                        favorite.fromLanguageCode = fromLanguage.translateAbbr;
                        favorite.date = AppHelper.currentDate("dd-MM-yyyy hh:mma");
                        favorite.toLanguage = toLanguage.name;
                        favorite.translatedText = StringsKt.trim(output.getText().toString()).toString();
                        favorite.toLanguageId = (long) this.getPreferences().getToLanguageIndex();
                        favorite.toLanguageCode = toLanguage.translateAbbr;
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this.getFavoriteViewModel()), Dispatchers.getIO(), null, new SaveFavoriteTask(this, favorite, null), 2);
                    }
                    AppHelper.showMessageDialog(this, this.getString(2131951868), this.getString(2131952212), getPreferences());
                } catch (Exception e) {
                }
                break;
            // Stop button: only when translating does it blank the output, cancel, and unlock the
            // input. TranslationRunnable selector 2 runs on the UI thread either way.
            case 2131362411:
                try {
                    this.stopSpeaking();
                    if (isTranslating()) {
                        TranslationContentBinding content = this.getBinding().content;
                        content.translateProgress.setVisibility(View.GONE);
                        content.translateLabel.setVisibility(View.VISIBLE);
                        content.tvOutput.setText("");
                        this.cancelTranslation();
                        content.etInput.setEnabled(true);
                    }
                    // runOnUiThread runs the runnable at once when called on the UI thread, which
                    // onClick is.
                    runOnUiThread(new TranslationRunnable(this, 2));
                } catch (Exception ignored) {
                }
                break;
            // Paste button: refused during translation, otherwise the clipboard helper pastes into
            // the input field.
            case 2131362442:
                try {
                    if (isTranslating()) {
                        AppUtils.showToast(this, this.getString(2131952303));
                        return;
                    } else {
                        AppHelper.logEvent(this, "TTB_Paste_Click");
                        this.stopSpeaking();
                        AppCompatEditText paste = getBinding().content.etInput;
                        ClipboardHelper.paste(this.getClipboardHelper(), paste, this);
                    }
                } catch (Exception e) {
                }

                break;

            // Clear output: a toast warns when the output is already empty, but the output is
            // still cleared, the favorite icon reset, and the panel hidden.
            case 2131362063:
                try {
                    this.stopSpeaking();
                    TranslationContentBinding input = getBinding().content;
                    if (isTranslating()) {
                        AppUtils.showToast(this, this.getString(2131952303));
                        return;
                    } else {
                        TextView output = input.tvOutput;
                        if (TextUtils.isEmpty(output.getText())) {
                            AppUtils.showToast(this, this.getString(2131952453));
                        }
                        output.setText("");
                        input.ivFavorite.setImageResource(2131231328);
                        input.outputLayout.setVisibility(View.GONE);
                    }
                } catch (Exception ignored) {
                }
                break;

            // Swap languages: refused during translation, and refused with a dialog when the
            // source is auto (-1), since there is no concrete language to move to the target side.
            case 2131363010:
                try {
                    if (isTranslating()) {
                        AppUtils.showToast(this, this.getString(2131952303));
                        return;
                    }
                    if (this.getPreferences().getFromLanguageIndex() == -1) {
                        String title = this.getString(2131951688);
                        String message = this.getString(2131951691);
                        AppHelper.showMessageDialog(this, title, message, getPreferences());
                        return;
                    }
                    try {
                        this.stopSpeaking();
                    } catch (Exception ignored) {
                    }
                    // The swap itself runs as TranslationRunnable selector 1 after speech is
                    // stopped.
                    runOnUiThread(new TranslationRunnable(this, 1));
                } catch (Exception ignored) {
                }
                break;

            // Output full-screen button: the same 4500-character split as the input version, but
            // keyed on the target language index.
            case 2131363315:
                try {
                    AppHelper.logEvent(this, "TTB_Full_Screen_Click");
                    this.stopSpeaking();
                    TextView editOutput = getBinding().content.tvOutput;
                    if (!Intrinsics.areEqual(editOutput.getText().toString(), "")) {
                        if (editOutput.length() > 4500) {
                            AppUtils.setZoomText(StringsKt.trim(editOutput.getText().toString()).toString());
                            this.openZoom(1, this.getPreferences().getToLanguageIndex(), "");
                        } else {
                            AppUtils.setZoomText("");
                            String zoomText = StringsKt.trim(editOutput.getText().toString()).toString();
                            this.openZoom(2, this.getPreferences().getToLanguageIndex(), zoomText);
                        }

                        // The first use of the output full-screen button records the preference
                        // and switches the hint to the plain icon for later launches.
                        if (!getPreferences().sharedPreferences.getBoolean("isFirstClickFullScreen", false)) {
                            getPreferences().markFullScreenClicked();
                            this.getBinding().content.fullScreenHint.setVisibility(View.GONE);
                            this.getBinding().content.fullScreenIcon.setVisibility(View.VISIBLE);
                        }
                    } else {
                        Toast.makeText(this, this.getString(2131952453), Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception exception) {
                    String localizedMessage = exception.getLocalizedMessage();
                    if (localizedMessage != null) {
                        Log.d("ttt", localizedMessage);
                    }
                }
                break;
        }

    }

    /**
     * Builds the screen. It sets the status bar, inflates the content, reads launch extras, wires
     * listeners, tints loaders, restores pending or history text, and loads the bottom ad. Later
     * steps read preferences, so inject must already have filled them.
     */
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window w = this.getWindow();

        if (this.getPreferences().isDarkTheme()) {
            w.setStatusBarColor(Color.parseColor("#161616"));
        } else {
            w.setStatusBarColor(Color.parseColor("#E9F0F8"));
        }

        // The binding's root becomes the content view; every later lookup uses that same binding.
        this.setContentView(this.getBinding().rootLayout);

        getBinding().content.inputPlaceholder.setVisibility(View.GONE);
        getBinding().content.etInput.setVisibility(View.VISIBLE);

        this.getBinding().content.etInput.setText("");
        getBinding().content.outputLayout.setVisibility(View.GONE);
        // The input overlay gets its own listener (selector 0) instead of the shared onClick.
        getBinding().content.inputOverlay.setOnClickListener(new TranslationClickListener(this, 0));
        Bundle extras = this.getIntent().getExtras();

        // Without extras, isMicVoice stays false, so the top speech icon is used.
        if (extras != null) {
            boolean pasteText = extras.getBoolean("isPaste");
            isMicVoice = extras.getBoolean("isMicVoice", false);
            if (pasteText) {
                AppHelper.logEvent(this, "translation_screen_Paste_Launch");
                // Paste-on-launch runs as a coroutine in the activity's lifecycle scope and is
                // cancelled if the activity is destroyed.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new PasteOnLaunchTask(this, null), 3);
            }
            if (isMicVoice) {
                AppHelper.logEvent(this, "translation_screen_from_mic_Launch");
            } else {
                AppHelper.logEvent(this, "translation_screen_from_text_Launch");
            }
        }

        getBinding().ivSpeach.setOnClickListener(this);
        getBinding().btnBack.setOnClickListener(new TranslationClickListener(this, 4));
        getBinding().content.inputHeader.setOnClickListener(new TranslationClickListener(this, 5));

        // Same visibility rule as updateLanguageBar: auto source hides both mics, otherwise
        // isMicVoice picks one.
        if (getPreferences().getFromLanguageIndex() == -1) {
            ViewExtensions.gone(getBinding().ivSpeach);
            ViewExtensions.gone(getBinding().content.ivMic);
        } else if (isMicVoice) {
            ViewExtensions.show(getBinding().content.ivMic);
            ViewExtensions.gone(getBinding().ivSpeach);
        } else {
            ViewExtensions.show(getBinding().ivSpeach);
            ViewExtensions.gone(getBinding().content.ivMic);
        }

        TranslationContentBinding content = getBinding().content;
        // Buttons registered with this are handled by the onClick switch; the others get
        // TranslationClickListener instances with their own selectors.
        content.btnTranslateAction.setOnClickListener(this);
        SpeedControlBinding speedControl = content.inputSpeedControl;
        speedControl.speedButton.setOnClickListener(this);
        ViewExtensions.gone(speedControl.speedIcon);
        ((LinearLayout) getBinding().languageBar.swapLayout).setOnClickListener(this);

        this.getBinding().content.btnShareOutput.setOnClickListener(this);
        this.getBinding().content.btnStopTranslation.setOnClickListener(this);
        this.getBinding().content.btnPaste.setOnClickListener(this);
        this.getBinding().content.btnCopyInput.setOnClickListener(this);
        this.getBinding().content.btnClearOutput.setOnClickListener(this);
        this.getBinding().content.btnCopyOutput.setOnClickListener(this);
        this.getBinding().content.btnSpeakOutput.setOnClickListener(this);
        this.getBinding().content.btnSpeakInput.setOnClickListener(this);
        this.getBinding().content.btnShareInput.setOnClickListener(this);
        this.getBinding().content.btnFullScreenInput.setOnClickListener(this);
        this.getBinding().content.btnFavorite.setOnClickListener(this);
        this.getBinding().content.btnSwapLanguages.setOnClickListener(this);
        this.getBinding().content.ivMic.setOnClickListener(this);

        // Watches input edits through InputTextWatcher (selector 2), which receives the content
        // binding and this activity.
        InputTextWatcher inputWatcher = new InputTextWatcher(2, content, this);
        content.etInput.addTextChangedListener(inputWatcher);

        // Reads two theme attributes with fallback colors. The values are not stored, and recycle
        // returns the TypedArray to the framework after use.
        try {
            int[] attrs = new int[] {2130969983, 2130969090};
            TypedArray typedArray = this.obtainStyledAttributes(attrs);
            typedArray.getColor(0, ContextCompat.getColor(this, 2131099832));
            typedArray.getColor(0, ContextCompat.getColor(this, 2131099828));
            typedArray.recycle();
        } catch (Exception ignored ) {
        }

        TranslationContentBinding contentBinding = getBinding().content;
        ViewExtensions.gone(contentBinding.inputDivider);
        ViewExtensions.gone(contentBinding.btnExpandInput);
        ViewExtensions.gone(contentBinding.btnExpandOutput);
        // Color.parseColor throws IllegalArgumentException if AdConfig.buttonColor is not a valid
        // color string, and this call is outside any try.
        int backGroundColor = Color.parseColor(AdConfig.buttonColor);
        contentBinding.btnTranslate.getBackground().setColorFilter(backGroundColor, PorterDuff.Mode.SRC_ATOP);
        // The touch listener on the input is installed only when the remote flag
        // AdConfig.inputTouchEnabled is on.
        if (AdConfig.inputTouchEnabled) {
            InputTouchListener touchListener = new InputTouchListener(this, 1);
            contentBinding.etInput.setOnTouchListener(touchListener);
        }
        contentBinding.btnExpandOutput.setOnClickListener(new TranslationClickListener(this, 6));
        getBinding().btnMenu.setOnClickListener(new TranslationClickListener(this, 7));
        getBinding().btnPremium.setOnClickListener(new TranslationClickListener(this, 8));
        contentBinding.btnExpandInput.setOnClickListener(new TranslationClickListener(this, 9));
        // The clear-input button gets ClearInputClickListener (selector 5), which holds the
        // content binding directly.
        ClearInputClickListener clearListener = new ClearInputClickListener(5, this, contentBinding);

        contentBinding.btnClearInput.setOnClickListener(clearListener);
        // First language-bar pass, before the from and to selectors are wired. It runs again later
        // in onCreate after the pending text may have reset the source.
        this.updateLanguageBar();
        ((LinearLayout) getBinding().languageBar.fromLanguageLayout).setOnClickListener(new TranslationClickListener(this, 1));
        ((LinearLayout) getBinding().languageBar.toLanguageLayout).setOnClickListener(new TranslationClickListener(this, 2));
        this.updateActionIcons();

        // The dark theme uses a single loader color; the light theme tints the input loader differently
        if (getPreferences().isDarkTheme()) {
            getWindow().setStatusBarColor(Color.parseColor("#161616"));
            // In the dark theme all three spinners use the same loader color.
            int loaderColorDarkTheme = ContextCompat.getColor(this, 2131100609);

            Drawable progress1 = getBinding().content.outputSpeakProgress.getIndeterminateDrawable();
            AppUtils.tintDrawable(progress1, loaderColorDarkTheme);
            Drawable progress2 = getBinding().content.inputSpeakProgress.getIndeterminateDrawable();
            AppUtils.tintDrawable(progress2, loaderColorDarkTheme);
            Drawable progress3 = getBinding().content.translateProgress.getIndeterminateDrawable();
            AppUtils.tintDrawable(progress3, loaderColorDarkTheme);

        } else {
            getWindow().setStatusBarColor(Color.parseColor("#E9F0F8"));
            int loaderColorLightTheme = ContextCompat.getColor(this, 2131100609);
            // In the light theme the input speak spinner takes a separate color; the output and
            // translate spinners keep the loader color.
            int actionBarColor = ContextCompat.getColor(this, 2131099710);

            Drawable progress1 = getBinding().content.outputSpeakProgress.getIndeterminateDrawable();
            AppUtils.tintDrawable(progress1, loaderColorLightTheme);

            Drawable progress2 = getBinding().content.inputSpeakProgress.getIndeterminateDrawable();
            AppUtils.tintDrawable(progress2, actionBarColor);

            Drawable progress3 = getBinding().content.translateProgress.getIndeterminateDrawable();
            AppUtils.tintDrawable(progress3, loaderColorLightTheme);
        }

        // The root view's layout changes are tracked to detect the keyboard. The Rect and IntRef
        // are reused across layout passes so the listener keeps its last keyboard height, and
        // TranslationCallback selector 2 receives the changes.
        ConstraintLayout root = getBinding().rootLayout;
        TranslationCallback keyboardCallback = new TranslationCallback(this, 2);
        Rect visibleFrame = new Rect();
        Ref.IntRef keyboardHeight = new Ref.IntRef();
        root.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardVisibilityListener(root, visibleFrame, keyboardHeight, keyboardCallback));
        getBinding().content.outputSpeedControl.speedButton.setOnClickListener(new TranslationClickListener(this, 3));
        // Text left in AppHelper.pendingText is consumed once: it goes into the input with the
        // cursor at the end, is cleared, and the source is switched to auto.
        if (!Intrinsics.areEqual(AppHelper.pendingText, "")) {
            getBinding().content.etInput.setText(AppHelper.pendingText);
            getBinding().content.etInput.setSelection(this.getBinding().content.etInput.length());
            AppHelper.pendingText = "";
            this.resetFromLanguage();
        }

        // Runs after the pending-text step so the speak views reflect a source that may have just
        // been reset.
        AppUtils.refreshSpeakViews(this.getKeyboardHelper(), getPreferences(), getBinding().content);
        this.updateLanguageBar();
        this.checkFavoriteState();
        // This runs before openedFromHistory is cleared below, so for a history launch the ad
        // check sees the flag and hides the container.
        this.loadBottomNativeAd();

        // Both speed labels show the saved rate followed by " x", matching the format the speed
        // button writes.
        this.getBinding().content.inputSpeedControl.tvSpeed.setText(getPreferences().getSpeechRate() + " x");
        this.getBinding().content.outputSpeedControl.tvSpeed.setText(getPreferences().getSpeechRate() + " x");
        // History restore runs once: the flag is cleared first, then both languages are found by
        // code and the saved input and output are shown.
        if (AppUtils.openedFromHistory) {
            AppUtils.openedFromHistory = false;
            HistoryItem historyItem = AppUtils.historyItem;
            AppPreferences preferences = this.getPreferences();
            Iterator iterator = LanguageList.getLanguages().iterator();
            int fromIndex = 0;

            // Linear search for the language whose translateAbbr equals the entry's fromAbbr. For
            // example, a match at the third entry gives fromIndex 2, and no match gives -1 (auto).
            // A null entry compares against null.
            while (true) {
                if (!iterator.hasNext()) {
                    fromIndex = -1;
                    break;
                }
                if (Intrinsics.areEqual(((Language) iterator.next()).translateAbbr, historyItem != null ? historyItem.fromAbbr : null)) {
                    break;
                }
                ++fromIndex;
            }

            // The found index is saved and read back, so the bar below follows the stored value,
            // including the -1 placeholder case.
            preferences.setFromLanguageIndex(fromIndex);
            if (this.getPreferences().getFromLanguageIndex() == -1) {
                ((TextView) this.getBinding().languageBar.tvFromLanguage).setText(this.getString(2131951687));
                ViewExtensions.gone(this.getBinding().ivSpeach);
                ViewExtensions.gone(this.getBinding().content.ivMic);
                if (this.getPreferences().isDarkTheme()) {
                    ((ImageView) this.getBinding().languageBar.ivFromFlag).setImageResource(2131231291);
                } else {
                    ((ImageView) this.getBinding().languageBar.ivFromFlag).setImageResource(2131231290);
                }
            } else {
                Language fromLanguage = (Language) LanguageList.getLanguages().get(this.getPreferences().getFromLanguageIndex());
                ((TextView) this.getBinding().languageBar.tvFromLanguage).setText(fromLanguage.name);
                ((ImageView) this.getBinding().languageBar.ivFromFlag).setImageResource(fromLanguage.flagRes);
            }

            // The same search for the target code. Its result is then used directly as a list
            // index.
            AppPreferences toPreferences = this.getPreferences();
            Iterator toIterator = LanguageList.getLanguages().iterator();
            int toIndex = 0;

            while (true) {
                if (!toIterator.hasNext()) {
                    toIndex = -1;
                    break;
                }
                if (Intrinsics.areEqual(((Language) toIterator.next()).translateAbbr, historyItem != null ? historyItem.toAbbr : null)) {
                    break;
                }
                ++toIndex;
            }

            toPreferences.setToLanguageIndex(toIndex);
            Language toLanguage = (Language) LanguageList.getLanguages().get(this.getPreferences().getToLanguageIndex());
            ((TextView) this.getBinding().languageBar.tvToLanguage).setText(toLanguage.name);
            ((ImageView) this.getBinding().languageBar.ivToFlag).setImageResource(toLanguage.flagRes);
            // Input, output language label and output text come from the entry. A null entry
            // leaves the fields with null text.
            this.getBinding().content.etInput.setText(historyItem != null ? historyItem.inputText : null);
            this.getBinding().content.tvOutputLanguage.setText(historyItem != null ? historyItem.toLanguageName : null);
            this.getBinding().content.tvOutput.setText(historyItem != null ? historyItem.outputText : null);
            // The output panel is shown instead of the native ad slot, as in onTranslated.
            this.getBinding().content.nativeAdContainer.setVisibility(8);
            ViewExtensions.show(this.getBinding().content.outputLayout);
            // Seeds the shared input text so a later translate or history save works from the
            // restored input.
            AppUtils.inputText = historyItem != null ? historyItem.inputText : null;
            this.checkFavoriteState();
        }
    }

    /**
     * Speech and any running translation are stopped before the base class tears down; failures
     * there are ignored so super.onDestroy always runs.
     */
    @Override
    public final void onDestroy() {
        try {
            this.stopSpeaking();
            this.cancelTranslation();
        } catch (Exception ignored ) {
        }

        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Speech stops whenever the screen leaves the foreground.
        this.stopSpeaking();
    }

    /**
     * Hides the soft keyboard for the input field; the translate handler calls it before sending.
     */
    public final void hideInputKeyboard() {
        this.getKeyboardHelper().hideKeyboard(this.getBinding().content.etInput);
    }

    /**
     * The native ad shows only when the output panel is hidden, the user is not premium, the
     * network is up, the remote flag is on, and the screen was not opened from history. Every
     * other case hides the container.
     */
    public final void loadBottomNativeAd() {
        if (this.getBinding().content.outputLayout.getVisibility() == View.GONE) {
            if (!this.getPreferences().isPremium()) {
                if (this.getNetworkMonitor().isConnected() && AdConfig.translationNativeEnabled && !AppUtils.openedFromHistory) {
                    this.getBinding().content.nativeAdContainer.setVisibility(View.VISIBLE);
                    this.showNativeAd("TRANSLATION_NATIVE_ID", AdConfig.translationNativeEnabled, AdConfig.translationNativeLayout, AdConfig.translationNativeMedia, AdConfig.translationNativeBackground, AdConfig.translationNativeCtaColor, "Translation_Native_Bottom", this.getBinding().content.nativeAdContainer, false);
                    return;
                }
            }

            this.getBinding().content.nativeAdContainer.setVisibility(View.GONE);
        } else {
            this.getBinding().content.nativeAdContainer.setVisibility(View.GONE);
        }

    }

    /**
     * Starts one translation. Any earlier request is cancelled first, so a single request is in
     * flight. onTranslated is where a finished result updates the screen.
     */
    public final void startTranslation(String sourceText) {
        try {
            TranslationContentBinding binding = this.getBinding().content;
            this.cancelTranslation();
            // The input stays disabled until onTranslated, the stop button, or the error path
            // re-enables it.
            binding.etInput.setEnabled(false);
            Language destLangModel = (Language) LanguageList.getLanguages().get(getPreferences().getToLanguageIndex());
            Language sourceLangModel;
            // With an auto source, a temporary Language is built whose translateAbbr is "auto" and
            // whose speak and voice codes are empty.
            if (getPreferences().getFromLanguageIndex() == -1) {
                sourceLangModel = new Language(this.getString(2131951687), 2131231290, "", "", "auto");
            } else {
                sourceLangModel = (Language) LanguageList.getLanguages().get(getPreferences().getFromLanguageIndex());
            }
            binding.translateProgress.setVisibility(View.VISIBLE);
            binding.translateLabel.setVisibility(View.GONE);
            binding.outputLayout.setVisibility(View.GONE);
            // The translating flag is set before the request, so isTranslating guards the other
            // buttons while it runs.
            this.translating = true;
            this.sourceLanguage = sourceLangModel;
            this.targetLanguage = destLangModel;

            // The translator receives only the two translate codes, for example "auto" and the
            // target's translateAbbr when the source is auto.
            this.getTranslator().translate(sourceText, sourceLangModel.translateAbbr, destLangModel.translateAbbr);
        } catch (Exception ignored ) {
        }
    }

    /**
     * Launches system speech recognition for the source language. An auto source or a language
     * with an empty voiceCode gets a toast instead.
     */
    public final void startVoiceInput() {
        try {
            String voiceCode;
            if (getPreferences().getFromLanguageIndex() == -1) {
                voiceCode = "";
            } else {
                Language language = (Language) LanguageList.getLanguages().get(this.getPreferences().getFromLanguageIndex());
                voiceCode = language.voiceCode;
            }

            if (Intrinsics.areEqual(voiceCode, "")) {
                AppUtils.showToast(this, this.getString(2131951929));
            } else {
                Intent recognizeIntent = new Intent("android.speech.action.RECOGNIZE_SPEECH");

                // Checks that some activity can handle RECOGNIZE_SPEECH before launching, so
                // devices without a recognizer get a toast instead of a launch failure.
                List<ResolveInfo> resolving = this.getPackageManager().queryIntentActivities(recognizeIntent, 0);
                if (!resolving.isEmpty()) {
                    // A fresh intent carries the standard RecognizerIntent extras: the language
                    // code, the free-form model, a prompt, and a single result. The result returns
                    // through speechLauncher (callback selector 4).
                    recognizeIntent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                    recognizeIntent.putExtra("android.speech.extra.LANGUAGE", voiceCode);
                    recognizeIntent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                    recognizeIntent.putExtra("android.speech.extra.PROMPT", "Speak Now");
                    recognizeIntent.putExtra("android.speech.extra.MAX_RESULTS", 1);
                    this.speechLauncher.launch(recognizeIntent);
                } else {
                    AppUtils.showToast(this, this.getString(2131952471));
                }
            }

        } catch (Exception ignored ) {
        }
    }

    /**
     * Opens ZoomActivity. In mode 1 the text must already have been placed with
     * AppUtils.setZoomText; in other modes it goes in the "text" extra. The "toLang" extra carries
     * whatever index the caller passes, which is the source index for the input button.
     */
    public final void openZoom(int type, int toLang, String text) {
        AppUtils.zoomOpened = true;
        // The zoomOpened flag is set before either launch path, so it is set even when
        // startActivity fails.
        if (type == 1) {
            this.startActivity(new Intent(this, ZoomActivity.class).putExtra("toLang", toLang));
        } else {
            this.startActivity(new Intent(this, ZoomActivity.class).putExtra("text", text).putExtra("toLang", toLang));
        }
    }
}
