package handlers;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.dravotra.translate.voice.app.activities.CameraActivity;
import com.dravotra.translate.voice.app.activities.CameraMenuActivity;

/**
 * What CameraMenuActivity runs once the camera-click interstitial is over (closed, or not shown):
 * kind 20 opens the camera screen, whose result comes back through permissionLauncher.
 */
public final class ActivityHandler implements Function0<Unit> {
    public final CameraMenuActivity activity;
    public final int kind;

    public ActivityHandler(CameraMenuActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        // Only kind 20 acts. Every other kind returns Unit without opening a screen.
        if (this.kind == 20) {
            CameraMenuActivity activity = this.activity;
            // The result of the camera screen comes back to permissionLauncher; fromGallery is
            // false for this entry.
            activity.permissionLauncher.launch(new Intent(activity, CameraActivity.class).putExtra("fromGallery", false));
        }
        return Unit.INSTANCE;
    }
}
