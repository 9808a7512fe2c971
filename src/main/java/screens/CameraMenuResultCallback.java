package screens;

import android.content.Intent;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.dictionary.DictionaryHelper;

import com.dravotra.translate.voice.app.R;
import com.dravotra.translate.voice.app.activities.CameraMenuActivity;
import com.dravotra.translate.voice.app.activities.TranslationActivity;

import utils.AppHelper;

/**
 * Results of CameraMenuActivity's launchers: 0 the camera permission (pickLauncher), 1 the camera
 * screen opened on the gallery (galleryLauncher), 2 the camera screen opened on the camera
 * (permissionLauncher).
 */
public final class CameraMenuResultCallback implements ActivityResultCallback<Object> {
    public final CameraMenuActivity activity;
    public final int kind;

    public CameraMenuResultCallback(CameraMenuActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        CameraMenuActivity activity = this.activity;
        // Kind 0 receives a Boolean from the permission contract, while every other kind receives
        // an ActivityResult.
        if (this.kind == 0) {
            // Both null and false count as denied.
            if (Boolean.TRUE.equals(result)) {
                activity.showInterstitial();
            } else {
                Toast.makeText(activity, R.string.permission_denied_camera, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // CameraActivity answers RESULT_OK with "OkTranslateImage" once it recognised text, which
        // the camera fragment leaves in DictionaryHelper.lastQuery; the translation screen takes
        // it as its pending text.
        ActivityResult activityResult = (ActivityResult) result;
        Intent data = activityResult.getData();
        // The value -1 is RESULT_OK. An empty lastQuery means no text was recognised, so no screen
        // opens.
        if (activityResult.getResultCode() == -1 && data != null && data.getBooleanExtra("OkTranslateImage", false) && !DictionaryHelper.lastQuery.isEmpty()) {
            // The text is set before startActivity so the translation screen finds it as soon as
            // it starts.
            AppHelper.pendingText = DictionaryHelper.lastQuery;
            // It is cleared so the same text is not handed over a second time.
            DictionaryHelper.lastQuery = "";
            activity.startActivity(new Intent(activity, TranslationActivity.class));
        }
    }
}
