package app.di;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

/**
 * Action of a snackbar shown by the activity. kind 5 is the one after the camera permission was
 * denied: it opens this app's page in the system settings, where the permission can be granted.
 */
public final class SnackbarActionListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public SnackbarActionListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Every instance opens the settings page; kind is not read here.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
