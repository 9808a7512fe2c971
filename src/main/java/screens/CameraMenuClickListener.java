package screens;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dravotra.translate.voice.app.activities.CameraActivity;
import com.dravotra.translate.voice.app.activities.CameraMenuActivity;

/**
 * Clicks of CameraMenuActivity: 0 the camera card (asks for the camera permission first, then the
 * camera interstitial and the camera screen), 1 the gallery card (the camera screen opened on the
 * gallery picker), 2 the back button.
 */
public final class CameraMenuClickListener implements View.OnClickListener {
    public final CameraMenuActivity activity;
    public final int kind;

    public CameraMenuClickListener(CameraMenuActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        CameraMenuActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                // The value 0 is PERMISSION_GRANTED. With the permission already held, the
                // interstitial shows without asking again.
                if (ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") == 0) {
                    activity.showInterstitial();
                } else {
                    // The answer arrives in CameraMenuResultCallback kind 0, which shows the
                    // interstitial only when the permission is granted.
                    activity.pickLauncher.launch("android.permission.CAMERA");
                }
                return;
            case 1:
                // fromGallery makes the camera screen open on the gallery picker, and its result
                // goes to CameraMenuResultCallback kind 1.
                activity.galleryLauncher.launch(new Intent(activity, CameraActivity.class).putExtra("fromGallery", true));
                return;
            default:
                activity.onBackAction();
        }
    }
}
