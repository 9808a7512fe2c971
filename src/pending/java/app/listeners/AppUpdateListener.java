package app.listeners;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.install.InstallState;
import com.dravotra.translate.voice.app.R;
import com.dravotra.translate.voice.app.activities.SplashActivity;

import app.ui.listeners.NoticeBar;
import compat.ColorResolver;
import update.InstallStateListener;

/**
 * Shows a restart prompt once an in-app update has downloaded.
 */
public final class AppUpdateListener implements InstallStateListener {
    public final SplashActivity activity;

    public AppUpdateListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onUpdateDownloaded(InstallState installState) {
        int i = SplashActivity.INITIAL_STATE;
        SplashActivity splashActivity = activity;
        ParamChecks.checkNotNullParameter(splashActivity, "this$0");
        // 11: the update has finished downloading
        if (installState.installStatus() == 11) {
            try {
                // Length -2 keeps the bar up until the user acts or it is dismissed.
                NoticeBar notice = NoticeBar.make(splashActivity.findViewById(android.R.id.content), "An update has just been downloaded.", -2);
                notice.setAction("RESTART", new com.google.android.material.datepicker.m_2(7, splashActivity));
                int color = ColorResolver.getColor(splashActivity, R.color.black);
                ((SnackbarContentLayout) notice.view.getChildAt(0)).getActionView().setTextColor(color);
                notice.show();
            } catch (Exception unused) {
            }
        }
    }
}
