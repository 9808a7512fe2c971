/*
 * Delayed work for the splash screen, chosen by action. 0 shows the WebView dialog, passing true
 * when WebView is not installed. 1 stores the splash state as true, and any other value stores it
 * as false.
 */
package app.listeners;

import com.dravotra.translate.voice.app.activities.SplashActivity;

import app.dictionary.DictionaryHelper;

public final class SplashDelayedTask implements Runnable {
    public final int action;
    public final SplashActivity activity;

    public SplashDelayedTask(SplashActivity splashActivity, int i) {
        this.action = i;
        this.activity = splashActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = action;
        SplashActivity splashActivity = activity;
        switch (i) {
            case 0:
                int i2 = SplashActivity.INITIAL_STATE;
                ParamChecks.checkNotNullParameter(splashActivity, "this$0");
                // The argument is the negation of the installed check, so the dialog is told true
                // exactly when WebView is missing.
                splashActivity.showWebViewDialog(!DictionaryHelper.isWebViewInstalled(splashActivity));
                return;
            case 1:
                ParamChecks.checkNotNullParameter(splashActivity, "this$0");
                splashActivity.getSharedPrefsHelper().setSplashState(true);
                return;
            default:
                ParamChecks.checkNotNullParameter(splashActivity, "this$0");
                splashActivity.getSharedPrefsHelper().setSplashState(false);
                return;
        }
    }
}
