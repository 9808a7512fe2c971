package tasks;

import android.app.Activity;

import app.functions.Supplier;

import com.dravotra.translate.voice.app.admob_interstitial_sdk.AppOpenManager;

/**
 * Delayed step of the app-open ad (kind 21): shows the held ad once the loading view has been up
 * for a moment.
 */
public final class IndexedTask implements Runnable {
    public final AppOpenManager manager;
    public final Activity activity;
    public final Supplier callback;
    public final int kind;

    public IndexedTask(AppOpenManager manager, Activity activity, Supplier callback, int kind) {
        this.manager = manager;
        this.activity = activity;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Only kind 21 acts. Any other kind runs as a no-op.
        if (kind == 21) {
            // The callback goes to showAd as it is and is not called here.
            manager.showAd(activity, callback);
        }
    }
}
