package core;

import android.view.View;

import com.dravotra.translate.voice.app.MainActivity;

/**
 * Click listener of the home screen (an R8-merged lambda; kind 4 is the action of the camera
 * permission rationale snackbar): asks for the CAMERA permission again.
 */
public final class AppConfig implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public AppConfig(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // kind is not read. Every click launches the request, and the answer arrives at
        // permissionLauncher's callback.
        this.activity.permissionLauncher.launch("android.permission.CAMERA");
    }
}
