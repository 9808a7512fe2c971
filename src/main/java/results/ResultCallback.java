package results;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dravotra.translate.voice.app.activities.CameraActivity;
import com.dravotra.translate.voice.app.activities.ExitMiddleActivity;
import com.dravotra.translate.voice.app.activities.ExitPanelActivity;

/**
 * Result of the activity launchers of the camera (17: gallery picker), exit-middle (18) and exit
 * panel (19) screens; hands the ActivityResult to the screen that registered it.
 */
public final class ResultCallback implements ActivityResultCallback<Object> {
    public final Object activity;
    public final int kind;

    public ResultCallback(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        // Every kind expects an ActivityResult, so a launcher registered with another contract
        // fails this cast.
        ActivityResult activityResult = (ActivityResult) result;
        // Any kind other than 17 and 18 goes to the exit panel, so the activity must then be an
        // ExitPanelActivity.
        switch (this.kind) {
            case 17:
                ((CameraActivity) this.activity).onPickerResult(activityResult);
                return;
            case 18:
                ((ExitMiddleActivity) this.activity).onLauncherResult(activityResult);
                return;
            default:
                ((ExitPanelActivity) this.activity).onLauncherResult(activityResult);
        }
    }
}
