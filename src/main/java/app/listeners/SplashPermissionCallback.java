/*
 * Routes several asynchronous results back to the splash screen. As an activity-result callback,
 * action 0 continues to the splash ad when the launched screen returns result code 0 or 1 and
 * ignores other codes; any other action restarts the flow with true. As a retry or error listener
 * for the app-update lookup, it shows the splash ad whatever the action is.
 */
package app.listeners;

import com.dravotra.translate.voice.app.activities.SplashActivity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.play.core.appupdate.AppUpdateInfo;

import tasks.ErrorListener;
import tasks.RetryListener;

public final class SplashPermissionCallback implements ActivityResultCallback<ActivityResult>, RetryListener<AppUpdateInfo>, ErrorListener {
    public final int action;
    public final SplashActivity activity;

    public SplashPermissionCallback(SplashActivity splashActivity, int i) {
        this.action = i;
        this.activity = splashActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(ActivityResult obj) {
        int i = action;
        SplashActivity splashActivity = activity;
        switch (i) {
            case 0:
                ActivityResult activityResult = (ActivityResult) obj;
                int i2 = SplashActivity.INITIAL_STATE;
                ParamChecks.checkNotNullParameter(splashActivity, "this$0");
                int resultCode = activityResult.getResultCode();
                // Code 0 is Activity.RESULT_CANCELED and 1 is RESULT_FIRST_USER. RESULT_OK (-1)
                // and any other code fall through without showing the ad.
                if (resultCode == 0) {
                    splashActivity.showSplashAd();
                    return;
                }
                if (resultCode != 1) {
                    return;
                }
                splashActivity.showSplashAd();
                return;
            default:
                ActivityResult activityResult2 = (ActivityResult) obj;
                int i3 = SplashActivity.INITIAL_STATE;
                ParamChecks.checkNotNullParameter(splashActivity, "this$0");
                // The result content is not read; any returned result triggers startFlow(true).
                splashActivity.startFlow(true);
                return;
        }
    }

    @Override
    public final void onRetry() {
        int i = SplashActivity.INITIAL_STATE;
        SplashActivity splashActivity = activity;
        ParamChecks.checkNotNullParameter(splashActivity, "this$0");
        // Ignores action, so every instance behaves the same on retry.
        splashActivity.showSplashAd();
    }

    @Override
    public final void onError(Exception exc) {
        int i = SplashActivity.INITIAL_STATE;
        SplashActivity splashActivity = activity;
        ParamChecks.checkNotNullParameter(splashActivity, "this$0");
        // The exception is only null-checked. Its type does not change the outcome, so a failed
        // update lookup still continues to the splash ad.
        ParamChecks.checkNotNullParameter(exc, "it");
        splashActivity.showSplashAd();
    }
}
