package translate;

import ads.AdsManager;

import adsbase.AdBaseActivity;
import adsbase.AdLoader;

import app.network.NetworkMonitor;

import billing.BillingManager;

import coroutines.AppScope;

import data.HistoryRepository;

import dispatch.WorkDispatcher;

import models.Language;

import storage.AppPreferences;

import utils.ClipboardHelper;
import utils.SpeechRecognizerHelper;
import tts.TextToSpeechHelper;
import utils.TranslationHelper;

/**
 * Base of the screens that translate text (the daily-use phrases): the helpers the screen injects
 * in injectDependencies(), and translateText(), which sends the text to the translation server off
 * the main thread and hands the result to postTranslationResults() on it.
 */
public abstract class TranslateBaseActivity extends AdBaseActivity {
    public final String logTag = "TranslateBaseActivity";
    public AppPreferences appPreferences;
    public AppScope appScope;
    public WorkDispatcher workDispatcher;
    public TranslationHelper translationHelper;
    public AdsManager adsManager;
    public SpeechRecognizerHelper speechRecognizerHelper;
    public TextToSpeechHelper textToSpeechHelper;
    public ClipboardHelper clipboardHelper;
    public HistoryRepository historyRepository;
    public BillingManager billingManager;
    public NetworkMonitor networkMonitor;
    public AdLoader adLoader;

    /** Fills the fields above from the singleton component, once. */
    public abstract void injectDependencies();

    /** A new translation has started; the last result no longer stands. */
    public abstract void onTranslationReset();

    public abstract void onListenStateChanged(boolean isListening);

    public abstract void onSpeakStateChanged(boolean isSpeaking);

    /** The translation of a translateText() call; "" with isError when it failed. */
    public abstract void postTranslationResults(String translatedText, boolean isError, Language fromLang, Language toLang);

    @Override
    public void inject() {
        super.inject();
        injectDependencies();
    }

    public final void translateText(String text, Language fromLang, Language toLang) {
        // The old result is cleared before the new work starts.
        onTranslationReset();
        // A one-element array lets the background lambda pass its result to the completion lambda.
        String[] result = {""};
        this.workDispatcher.execute(() -> result[0] = this.translationHelper.translate(text, fromLang, toLang), () -> {
            // A screen that was closed meanwhile gets no result
            if (!isDestroyed()) {
                // An empty result always counts as an error, even when the translation itself is
                // empty.
                postTranslationResults(result[0], result[0].isEmpty(), fromLang, toLang);
            }
        });
    }
}
