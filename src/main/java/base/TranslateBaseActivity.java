package base;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AlertDialog;

import com.dravotra.translate.voice.app.R;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ads.AdsLoader;
import ads.InterstitialManager;
import app.ads2.NativeAdManager;
import app.di.ActivityComponent;
import app.di.SingletonComponent;
import app.dictionary.AppUtils;
import app.dictionary.ConnectivityHelper;
import app.listeners.HiltBaseActivity;
import billing.BillingHelper;
import common.Analytics;
import common.LanguageUtils;
import common.SessionManager;
import contracts.ResultContract;
import coroutines.Dispatcher;
import helpers.AppPreferences;
import kotlin.Unit;
import managers.SpeechManager;
import models.Language;
import network.ApiService;
import remote.RemoteConfig;
import result.ResultLauncher;
import storage.HistoryStore;
import store.TranslationStore;
import tts.TextToSpeechHelper;
import utils.DialogHelper;

/**
 * Base of the conversation screen: the fields its inject() fills, the main version's ad,
 * connectivity and speech pieces it reaches through the base, and the translation round trip.
 * translate() sends a text to the translation server off the main thread; the screen gets
 * onTranslationStarted and setLoading(true) first, then postTranslationResults with the
 * translation (empty when it failed) and setLoading(false). Back presses go to
 * handleBackPressed().
 */
public abstract class TranslateBaseActivity extends HiltBaseActivity {
    /**
     * Log tag of loadNativeAd.
     */
    public final String tag = "TranslateBaseActivity";

    public TranslationStore translationStore;
    public Dispatcher dispatcher;
    public ApiService apiService;
    public Analytics analytics;
    public AdsLoader adsLoader;
    public AppPreferences preferences;
    public DialogHelper dialogHelper;
    public SessionManager sessionManager;
    public HistoryStore historyStore;
    public TextToSpeechHelper textToSpeechHelper;
    public RemoteConfig remoteConfig;
    public BillingHelper billingHelper;

    public InterstitialManager interstitialManager;
    public ConnectivityHelper networkMonitor;
    public NativeAdManager nativeAdManager;
    public SpeechManager speechManager;
    public InternetDialog internetDialog;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * One thread: translations run one at a time in call order, and their results are posted to
     * the main thread in that same order.
     */
    public final ExecutorService translationExecutor = Executors.newSingleThreadExecutor();

    public abstract void onTranslationStarted();

    public abstract void setLoading(boolean loading);

    public abstract void setSpeaking(boolean speaking);

    public abstract void postTranslationResults(String translatedText, boolean replaceLast, Language fromLang, Language toLang);

    public abstract void handleBackPressed();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app languages back the right-to-left checks of the dialogs.
        AppUtils.ensureLanguages(this);
        // The callback stays enabled, so a back press only leaves the screen if
        // handleBackPressed() finishes it.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                TranslateBaseActivity.this.handleBackPressed();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After shutdown, a call to translate() throws RejectedExecutionException. Tasks already
        // queued still run, but their results are dropped because the screen is destroyed.
        this.translationExecutor.shutdown();
    }

    /** Short name of addOnContextAvailableListener the screen's constructor calls. */
    public final void s(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }

    /** registerForActivityResult for the app's merged contract, wrapped as the screen keeps launchers. */
    public final <I, O> ResultLauncher<I> registerForActivityResult(ResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        return ResultLauncher.of(registerForActivityResult((ActivityResultContract<I, O>) contract, callback));
    }

    public final SingletonComponent getSingletonComponent() {
        return ((ActivityComponent) generatedComponent()).singletonComponent;
    }

    public final AppPreferences getPreferences() {
        AppPreferences current = this.preferences;
        if (current != null) {
            return current;
        }
        // Unlike the other getters here, this one never fetches from the component; it throws
        // until inject() sets preferences.
        throw new IllegalStateException("preferences has not been initialized");
    }

    public final Activity getHostActivity() {
        return this;
    }

    public final Handler getMainHandler() {
        return this.mainHandler;
    }

    public final InterstitialManager getInterstitialManager() {
        // Taken from the singleton component on first use when inject() has not set it; the same
        // pattern holds for the three getters below.
        if (this.interstitialManager == null) {
            this.interstitialManager = (InterstitialManager) getSingletonComponent().interstitialManagerProvider.get();
        }
        return this.interstitialManager;
    }

    public final ConnectivityHelper getNetworkMonitor() {
        if (this.networkMonitor == null) {
            this.networkMonitor = (ConnectivityHelper) getSingletonComponent().connectivityHelperProvider.get();
        }
        return this.networkMonitor;
    }

    public final NativeAdManager getNativeAdManager() {
        if (this.nativeAdManager == null) {
            this.nativeAdManager = (NativeAdManager) getSingletonComponent().nativeAdManagerProvider.get();
        }
        return this.nativeAdManager;
    }

    public final SpeechManager getSpeechManager() {
        if (this.speechManager == null) {
            this.speechManager = (SpeechManager) getSingletonComponent().speechManagerProvider.get();
        }
        return this.speechManager;
    }

    public final InternetDialog getInternetDialog() {
        if (this.internetDialog == null) {
            // One dialog holder per screen, so show() can tell whether its own dialog is still up.
            this.internetDialog = new InternetDialog();
        }
        return this.internetDialog;
    }

    /**
     * Shows the waiting native ad of the placement in the container, or requests one (the main
     * version's NativeAdManager checks premium and network itself). The layout, button colour
     * and background values of the remote config only style the ad view, which the main
     * version's small layout draws by itself.
     */
    public final void loadNativeAd(String adIdKey, boolean enabled, String adUnitType, String layout,
                                   String buttonColor, String background, String eventName,
                                   LinearLayout container, boolean largeAd) {
        try {
            // adUnitType is the key handed to displayAd, while adIdKey only labels the log line.
            // The event is logged only when analytics was injected.
            getNativeAdManager().displayAd(false, false, largeAd, this, enabled, adUnitType, container, false, ad -> {
                if (this.analytics != null) {
                    this.analytics.logEvent(eventName);
                }
                return Unit.INSTANCE;
            });
        } catch (Exception e) {
            Log.d(tag, "loadNativeAd: " + adIdKey + " " + e.getMessage());
        }
    }

    /**
     * Translates text between two entries of LanguageUtils.getLanguages() with the translation
     * server; the result reaches postTranslationResults on the main thread.
     */
    public final void translate(String text, int fromIndex, int toIndex, boolean replaceLast) {
        // Both indices must lie inside the list. Otherwise get() throws before
        // onTranslationStarted, and no loading state is shown.
        List<Language> languages = LanguageUtils.getLanguages();
        Language from = languages.get(fromIndex);
        Language to = languages.get(toIndex);
        String fromCode = LanguageUtils.getTranslateCode(fromIndex);
        String toCode = LanguageUtils.getTranslateCode(toIndex);
        onTranslationStarted();
        setLoading(true);
        // Without an injected client, each call builds its own ApiService.
        ApiService client = this.apiService != null ? this.apiService : new ApiService(getApplicationContext());
        this.translationExecutor.execute(() -> {
            String result;
            try {
                result = client.translate(text, fromCode, toCode);
            } catch (Exception e) {
                // Any failure becomes an empty result, so an empty reply from the server is also
                // reported as a failure.
                result = "";
            }
            String translated = result;
            this.mainHandler.post(() -> {
                // For a destroyed screen the result is dropped and setLoading(false) is never
                // called.
                if (isDestroyed()) {
                    return;
                }
                setLoading(false);
                if (translated.isEmpty()) {
                    common.AppData.showToast(this, getString(R.string.conversation_translation_failed));
                }
                // The screen still gets the result after the failure toast, with an empty text.
                postTranslationResults(translated, replaceLast, from, to);
            });
        });
    }

    /**
     * Speaks text in the language of an entry of LanguageUtils.getLanguages(); nothing is spoken
     * when that language has no speech code. onDone runs when the speech ended.
     */
    public final void speak(String text, int languageIndex, Runnable onDone) {
        String code = LanguageUtils.getSpeakCode(languageIndex);
        // With no helper or no speech code, onDone runs at once on the caller's thread, and
        // setSpeaking is never called.
        if (this.textToSpeechHelper == null || code.isEmpty()) {
            if (onDone != null) {
                onDone.run();
            }
            return;
        }
        setSpeaking(true);
        // setSpeaking(false) and onDone are posted to the main thread, whatever thread the helper
        // calls back on.
        this.textToSpeechHelper.speak(text, code, () -> this.mainHandler.post(() -> {
            setSpeaking(false);
            if (onDone != null) {
                onDone.run();
            }
        }));
    }

    /** Stops the speech output, if any. */
    public final void stopSpeech() {
        if (this.textToSpeechHelper != null) {
            this.textToSpeechHelper.stop();
        }
        // Called even when nothing was speaking, so the screen's speaking state always ends false.
        setSpeaking(false);
    }

    /** The dialog shown when an action needs the internet and the device is offline. */
    public static final class InternetDialog {
        public AlertDialog dialog;

        public void show(Activity activity) {
            // Nothing is shown for a finishing activity or while this holder's dialog is still up,
            // so repeated calls never stack dialogs.
            if (activity.isFinishing() || (this.dialog != null && this.dialog.isShowing())) {
                return;
            }
            // The OK button has no listener; it only closes the dialog.
            this.dialog = new AlertDialog.Builder(activity)
                    .setMessage(activity.getString(R.string.check_internet_connection))
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }
    }
}
