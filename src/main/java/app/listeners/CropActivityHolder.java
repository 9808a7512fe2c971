/*
 * Wraps a single final reference to a MyCropImageActivity and adds no behavior.
 */
package app.listeners;

import com.dravotra.translate.voice.app.activities.MyCropImageActivity;

public final class CropActivityHolder {
    public final MyCropImageActivity activity;

    public CropActivityHolder(MyCropImageActivity activity) {
        this.activity = activity;
    }
}
