package config;

import com.dravotra.translate.voice.app.activities.SplashActivity;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callback of the splash screen (an R8-merged lambda; kind 5): gets the in-app update info and,
 * when a flexible update is available, starts the update flow through the activity's
 * intentLauncher. The splash goes on from the task's completion listener either way.
 */
public final class AppConfig implements Function1<Object, Unit> {
    public final int kind;
    public final SplashActivity activity;

    public AppConfig(int kind, SplashActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object result) {
        // The task hands this AppUpdateInfo.
        AppUpdateInfo info = (AppUpdateInfo) result;
        AppUpdateManager manager = this.activity.getConsentManager();
        // Both checks are needed: an available update may still refuse the flexible type.
        if (manager != null && info != null
                && info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            try {
                // A flexible update downloads in the background, so the splash is not held up by
                // it.
                manager.startUpdateFlowForResult(info, this.activity.getIntentLauncher(), AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE));
            } catch (Exception ignored) {
                // A failed start leaves the splash to go on without the update.
            }
        }
        // Returned on every path, including a skipped or failed update start.
        return Unit.INSTANCE;
    }
}
