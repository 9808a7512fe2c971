/*
 * Listens for in-app update install states. When the status reports that the download has
 * finished, it shows a snackbar whose RESTART action is handled by a SharedClickListener bound to
 * the same activity; all other statuses are ignored.
 */
package app.listeners;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.install.InstallState;
import com.dravotra.translate.voice.app.R;
import com.dravotra.translate.voice.app.activities.SplashActivity;

import com.google.android.material.snackbar.Snackbar;
import colors.ColorResolver;
import com.google.android.play.core.install.InstallStateUpdatedListener;

public final class AppUpdateListener implements InstallStateUpdatedListener {
    public final SplashActivity activity;

    public AppUpdateListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onStateUpdate(InstallState installState) {
        int i = SplashActivity.INITIAL_STATE;
        SplashActivity splashActivity = activity;
        ParamChecks.checkNotNullParameter(splashActivity, "this$0");
        // 11: the update has finished downloading
        if (installState.installStatus() == 11) {
            // If building or showing the snackbar throws, the exception is swallowed and the
            // finished download goes unannounced.
            try {
                // Duration -2 is Snackbar.LENGTH_INDEFINITE, so the notice stays until the user
                // acts or it is dismissed.
                Snackbar notice = Snackbar.make(splashActivity.findViewById(android.R.id.content), "An update has just been downloaded.", -2);
                notice.setAction("RESTART", new SharedClickListener(7, splashActivity));
                int color = ColorResolver.getColor(splashActivity, R.color.black);
                notice.setActionTextColor(color);
                notice.show();
            } catch (Exception unused) {
            }
        }
    }
}
