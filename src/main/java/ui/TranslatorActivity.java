package ui;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

import app.billing.SharedPrefsHelper;
import app.di.ActivityComponent;
import app.listeners.HiltBaseActivity;

import network.TranslationClient;

import contracts.ResultContract;
import result.ResultLauncher;

/**
 * Base of the screens that translate what they were shown (ObjectDetectorActivity): the app's
 * preferences, work off the main thread and the translation client, with the screen told when a
 * translation starts and ends (onLoadingChanged), when speech starts and stops and when an
 * interstitial closes.
 */
public abstract class TranslatorActivity extends HiltBaseActivity {
    public SharedPrefsHelper prefs;
    /**
     * One thread, so background jobs run in the order submitted and never overlap.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public void inject() {
        // Runs once; later calls keep the first preferences.
        if (!this.injected) {
            this.injected = true;
            this.prefs = (SharedPrefsHelper) ((ActivityComponent) generatedComponent()).singletonComponent.sharedPrefsHelperProvider.get();
        }
    }

    public final SharedPrefsHelper getPrefs() {
        return this.prefs;
    }

    /**
     * registerForActivityResult for the app's merged contract; the launcher comes back wrapped so
     * that the screen can keep it as its ResultLauncher.
     */
    public final <I, O> ResultLauncher<I> registerForActivityResult(ResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        return ResultLauncher.of(registerForActivityResult((ActivityResultContract<I, O>) contract, callback));
    }

    /** Runs work on the screen's background thread, one job after the other. */
    public final void runInBackground(Runnable work) {
        // After onDestroy the executor is shut down, and new work is dropped here rather than
        // rejected with an exception.
        if (!this.executor.isShutdown()) {
            this.executor.execute(work);
        }
    }

    /**
     * Translates text with the app's translation client (the server at AppUtils.apiBaseUrl) off
     * the main thread; onResult gets the translation on the main thread, or null when the server
     * gave none (refused pair, no connection). Nothing is delivered after the screen is gone.
     */
    public final void translate(String text, String from, String to, Consumer<String> onResult) {
        // Called on the caller's thread, before the job is queued.
        onLoadingChanged(true);
        runInBackground(() -> {
            String reply = TranslationClient.translate(text, from, to);
            // The client answers "" for a refused request and the exception text when the server
            // can't be reached.
            String lower = reply.toLowerCase(java.util.Locale.ROOT);
            // "Hola " becomes "Hola". An empty reply, or "java.net.UnknownHostException: ...",
            // becomes null.
            String translation = reply.isEmpty() || lower.startsWith("java.") || lower.startsWith("javax.") ? null : reply.trim();
            runOnUiThread(() -> {
                // Jobs queued before shutdown still run, so a late reply can arrive after destroy.
                // Neither callback runs then.
                if (isDestroyed()) {
                    return;
                }
                onLoadingChanged(false);
                onResult.accept(translation);
            });
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.executor.shutdown();
    }

    public abstract void onAdDismissed();

    public abstract void onSpeechStateChanged(boolean isSpeaking);

    public abstract void onLoadingChanged(boolean isLoading);
}
