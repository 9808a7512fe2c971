package ui;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dravotra.translate.voice.app.activities.ObjectDetectorActivity;

import widgets.DetectorViews;

/**
 * Answers of the language search opened by ObjectDetectorActivity's selectors: 0 the source
 * language, 1 the target language. The choice is already stored; the selectors show it again and
 * the label found in the picture is translated again.
 */
public final class DetectorResultCallback implements ActivityResultCallback<ActivityResult> {
    public final ObjectDetectorActivity activity;
    public final DetectorViews binding;
    public final int kind;

    public DetectorResultCallback(ObjectDetectorActivity activity, DetectorViews binding, int kind) {
        this.activity = activity;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // -1 is Activity.RESULT_OK. A cancelled search leaves the selectors and texts as they are.
        if (result.getResultCode() != -1) {
            return;
        }
        ObjectLabelTask.showLanguages(this.activity, this.binding);
        // The tag holds the last label shown. It is null while detecting or before any label was
        // found, and then there is nothing to translate again.
        Object label = this.binding.labelView.getTag();
        if (label != null) {
            ObjectLabelTask.showLabel(this.activity, this.binding, (String) label);
        }
    }
}
