package screens;

import android.content.Intent;
import android.view.View;

import com.dravotra.translate.voice.app.activities.CameraActivity;
import com.dravotra.translate.voice.app.activities.PremiumAdsActivity;

/**
 * Header clicks of CameraActivity: 0 back, 1 the action button (pick a picture from the gallery
 * through the screen's picker launcher), 2 the premium button.
 */
public final class CameraClickListener implements View.OnClickListener {
    public final CameraActivity activity;
    public final int kind;

    public CameraClickListener(CameraActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        CameraActivity activity = this.activity;
        // Any kind other than 0 and 1 opens the premium screen.
        switch (this.kind) {
            case 0:
                activity.onBackAction();
                return;
            case 1:
                // The picked picture comes back to the callback registered for pickerLauncher.
                activity.pickerLauncher.launch(CameraActivity.galleryIntent());
                return;
            default:
                activity.startActivity(new Intent(activity, PremiumAdsActivity.class));
        }
    }
}
