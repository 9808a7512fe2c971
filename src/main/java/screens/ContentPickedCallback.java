/*
 * Turns a picker result into a content Uri and opens the screen that kind selects. It accepts both
 * a plain Uri and an ActivityResult, so one class serves launchers of either contract.
 */
package screens;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dravotra.translate.voice.app.activities.ObjectDetectorActivity;
import com.dravotra.translate.voice.app.new_ui.MainLandingActivity;
import com.dravotra.translate.voice.app.new_ui.speech_to_text.TextEditorActivity;

/**
 * Result of the home screen's pickers: 0 a picked image, opened in the image translator
 * (ObjectDetectorActivity, extra "image_uri"); 1 a picked audio file, handed to the speech-to-text
 * editor as its data. A cancelled pick does nothing.
 */
public final class ContentPickedCallback implements ActivityResultCallback<Object> {
    public final MainLandingActivity activity;
    public final int kind;

    public ContentPickedCallback(MainLandingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        Uri uri = null;
        // A Uri result comes from a contract that returns the pick directly; a null result here
        // means the pick was cancelled.
        if (result instanceof Uri) {
            uri = (Uri) result;
        } else if (result instanceof ActivityResult) {
            ActivityResult activityResult = (ActivityResult) result;
            Intent data = activityResult.getData();
            // Only RESULT_OK with a non-null Intent yields a Uri. Any other code, or an Intent
            // with no data, leaves uri null and ends the method.
            if (activityResult.getResultCode() == Activity.RESULT_OK && data != null) {
                uri = data.getData();
            }
        }
        if (uri == null) {
            return;
        }
        if (this.kind == 0) {
            // The Uri travels as a String extra, so the receiving screen has to parse it back.
            this.activity.startActivity(new Intent(this.activity, ObjectDetectorActivity.class).putExtra("image_uri", uri.toString()));
            return;
        }
        Intent intent = new Intent(this.activity, TextEditorActivity.class);
        intent.setData(uri);
        // Passes the read access that the picker granted this activity on to the editor, so that
        // it can open the audio Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        this.activity.startActivity(intent);
    }
}
