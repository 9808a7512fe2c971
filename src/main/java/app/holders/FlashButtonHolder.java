/*
 * Keeps the overlay's root, its bottom area and its capture, flash and gallery buttons in final
 * fields, so callers reach them without repeated view lookups.
 */
package app.holders;

import android.view.View;
import android.widget.ImageView;

/**
 * Views of the camera controls overlay (camera_ui_container) that CameraFragment inflates over
 * the preview.
 */
public final class FlashButtonHolder {
    public final View root;
    public final View bottomView;
    public final ImageView captureButton;
    public final ImageView flashButton;
    public final ImageView galleryButton;

    /**
     * Takes views that were already found and does no lookup itself; a null argument leaves that
     * field null.
     */
    public FlashButtonHolder(View root, View bottomView, ImageView captureButton, ImageView flashButton, ImageView galleryButton) {
        this.root = root;
        this.bottomView = bottomView;
        this.captureButton = captureButton;
        this.flashButton = flashButton;
        this.galleryButton = galleryButton;
    }
}
