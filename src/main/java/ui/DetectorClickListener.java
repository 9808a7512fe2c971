package ui;

import android.content.Intent;
import android.view.View;

import com.dravotra.translate.voice.app.activities.LanguageSearchActivity;
import com.dravotra.translate.voice.app.activities.ObjectDetectorActivity;

/**
 * Language selectors of ObjectDetectorActivity: 0 the source language, 1 the target language. Each
 * opens the app's language search (list type 0 = translator "from", 1 = translator "to"), which
 * stores the choice; the answer comes back to the matching DetectorResultCallback.
 */
public final class DetectorClickListener implements View.OnClickListener {
    public final ObjectDetectorActivity activity;
    public final int kind;

    public DetectorClickListener(ObjectDetectorActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ObjectDetectorActivity activity = this.activity;
        // Any kind other than 0 is treated as the target selector and opens list type 1.
        Intent intent = new Intent(activity, LanguageSearchActivity.class).putExtra("listType", this.kind == 0 ? 0 : 1);
        // The launcher is chosen by kind, not by its name. galleryLauncher serves the source
        // selector and cameraLauncher serves the target one. Each must carry the matching
        // DetectorResultCallback.
        if (this.kind == 0) {
            activity.galleryLauncher.launch(intent);
        } else {
            activity.cameraLauncher.launch(intent);
        }
    }
}
