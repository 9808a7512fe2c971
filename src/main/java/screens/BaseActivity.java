package screens;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.net.URLEncoder;

import ads.BannerManager;
import app.di.ActivityComponent;
import app.dictionary.KeyboardHelper;
import app.listeners.ParamChecks;
import app.network.NetworkMonitor;
import app.text.TtsUrl;
import app.dictionary.SharedState;
import kotlin.Unit;
import kotlinx.coroutines.Job;
import models.Language;
import prefs.RemoteConfigStore;
import services.LocaleManager;
import utils.AppLogger;
import utils.AppUtils;
import utils.ClipboardHelper;
import utils.DialogHelper;

/**
 * Base of TranslationActivity: the shared screen base plus the typed-text translator (the main
 * Translate tab's client, SharedState.e, against the same translation server) and text-to-speech for the
 * result panel. Results come back on the main thread through onTranslated(); speech reports its
 * states through onSpeakLoading/onSpeakStarted/onSpeakDone.
 */
public abstract class BaseActivity extends base.BaseActivity {
    public NetworkMonitor networkMonitor;
    public BannerManager bannerManager;
    public AppLogger appLogger;
    public RemoteConfigStore remoteConfigStore;
    public LocaleManager localeManager;

    /** Set while a translation request runs; the screen clears it when a result is shown. */
    public boolean translating;
    public Language sourceLanguage;
    public Language targetLanguage;
    /** Whether the bottom native ad may still be shown (cleared once a result is on screen). */
    public boolean bottomAdEnabled = true;

    public Handler mainHandler;
    public KeyboardHelper keyboardHelper;
    public Translator translator;
    public MediaPlayer mediaPlayer;

    @Override
    public abstract void inject();

    public abstract void onSpeakDone();

    public abstract void onSpeakLoading(boolean isActionButton);

    public abstract void onSpeakStarted(boolean isActionButton);

    public abstract void showToLanguageInterstitial();

    public final NetworkMonitor getNetworkMonitor() {
        NetworkMonitor monitor = this.networkMonitor;
        if (monitor != null) {
            return monitor;
        }
        ParamChecks.throwUninitialized("networkMonitor");
        throw null;
    }

    public final ClipboardHelper getClipboardHelper() {
        ClipboardHelper helper = this.clipboardHelper;
        if (helper != null) {
            return helper;
        }
        ParamChecks.throwUninitialized("clipboardHelper");
        throw null;
    }

    /** The "no internet" dialog of the screen. */
    public final DialogHelper getNoInternetDialog() {
        DialogHelper helper = this.dialogHelper;
        if (helper != null) {
            return helper;
        }
        ParamChecks.throwUninitialized("dialogHelper");
        throw null;
    }

    /** The main version's keyboard helper, taken from the singleton component on first use. */
    public final KeyboardHelper getKeyboardHelper() {
        if (this.keyboardHelper == null) {
            this.keyboardHelper = (KeyboardHelper) ((ActivityComponent) generatedComponent()).singletonComponent.keyboardHelperProvider.get();
        }
        return this.keyboardHelper;
    }

    public final Handler getMainHandler() {
        if (this.mainHandler == null) {
            this.mainHandler = new Handler(Looper.getMainLooper());
        }
        return this.mainHandler;
    }

    public final Translator getTranslator() {
        if (this.translator == null) {
            this.translator = new Translator(this);
        }
        return this.translator;
    }

    public final boolean isTranslating() {
        return this.translating;
    }

    /** Stops the running request; a result still on its way is dropped. */
    public final void cancelTranslation() {
        getTranslator().cancel();
        this.translating = false;
    }

    /**
     * A translation came back (text is "" when none was found). The base only forgets the finished
     * request; the screen shows the result.
     */
    public void onTranslated(String text, boolean saveHistory, Language fromLang, Language toLang) {
        getTranslator().job = null;
    }

    /**
     * Speaks text in the language with the given speak code through the TTS endpoint (TtsUrl),
     * at the speech rate of the preferences.
     */
    public final void speak(String text, String speakAbbr, boolean isActionButton) {
        releasePlayer();
        Uri uri;
        try {
            String speakText = text.length() > 150 ? text.substring(0, 150) : text;
            uri = Uri.parse(TtsUrl.base + "?ie=UTF-8&q=" + URLEncoder.encode(speakText, "UTF-8") + "&tl=" + speakAbbr + "&client=tw-ob");
        } catch (Exception e) {
            onSpeakDone();
            return;
        }
        onSpeakLoading(isActionButton);
        MediaPlayer player = new MediaPlayer();
        this.mediaPlayer = player;
        try {
            player.setDataSource(this, uri);
            player.setOnPreparedListener(mp -> {
                try {
                    PlaybackParams params = new PlaybackParams();
                    mp.setPlaybackParams(params.setSpeed(getPreferences().getSpeechRate()));
                } catch (Exception ignored) {
                    // Speed is optional; the text is spoken at the normal rate
                }
                mp.start();
                onSpeakStarted(isActionButton);
            });
            player.setOnCompletionListener(mp -> onSpeakDone());
            player.setOnErrorListener((mp, what, extra) -> {
                onSpeakDone();
                return true;
            });
            player.prepareAsync();
        } catch (Exception e) {
            onSpeakDone();
        }
    }

    /** Stops speech that is playing; the screen's speak views are reset through onSpeakDone(). */
    public final void stopSpeaking() {
        if (this.mediaPlayer != null) {
            releasePlayer();
            onSpeakDone();
        }
        AppUtils.canSpeak = true;
    }

    /** Speech is over: the player is let go. */
    public final void finishSpeaking() {
        releasePlayer();
    }

    public final void releasePlayer() {
        MediaPlayer player = this.mediaPlayer;
        this.mediaPlayer = null;
        if (player != null) {
            try {
                player.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * The typed-text translator: the main Translate tab's client (SharedState.e, which sends the text in
     * chunks to the translation server at AppUtils.apiBaseUrl). Each request gets a number, so a
     * result of a cancelled or replaced request is dropped.
     */
    public static final class Translator {
        public final BaseActivity activity;
        public Job job;
        public int requestId;

        public Translator(BaseActivity activity) {
            this.activity = activity;
        }

        public final void translate(String text, String fromAbbr, String toAbbr) {
            cancel();
            int id = ++this.requestId;
            Language from = activity.sourceLanguage;
            Language to = activity.targetLanguage;
            this.job = SharedState.e(text, fromAbbr, toAbbr, (translation, saveHistory) -> {
                activity.runOnUiThread(() -> {
                    if (id == this.requestId && !activity.isFinishing()) {
                        activity.onTranslated(String.valueOf(translation), Boolean.TRUE.equals(saveHistory), from, to);
                    }
                });
                return Unit.INSTANCE;
            });
        }

        public final void cancel() {
            this.requestId++;
            Job running = this.job;
            this.job = null;
            if (running != null) {
                running.cancel(null);
            }
        }
    }
}
