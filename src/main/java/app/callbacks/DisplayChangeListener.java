package app.callbacks;

import android.hardware.display.DisplayManager;
import android.view.View;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;

import translate.ui.CameraFragment;

/**
 * Keeps the capture and analysis rotation of the camera tab in step with its display: a rotation
 * of the screen the preview is on (without a configuration change) updates both use cases.
 */
public final class DisplayChangeListener implements DisplayManager.DisplayListener {
    public final int tag;
    public final CameraFragment fragment;

    public DisplayChangeListener(int tag, CameraFragment fragment) {
        this.tag = tag;
        this.fragment = fragment;
    }

    @Override
    public final void onDisplayAdded(int displayId) {
    }

    @Override
    public final void onDisplayRemoved(int displayId) {
    }

    @Override
    public final void onDisplayChanged(int displayId) {
        View view = fragment.getView();
        // Only changes of the display matching pendingRotation count. Events after the view is
        // gone are ignored too.
        if (view == null || fragment.pendingRotation == null || displayId != fragment.pendingRotation) {
            return;
        }
        // Read from the view's display, so capture and analysis follow the preview's current
        // rotation.
        int rotation = view.getDisplay().getRotation();
        ImageCapture capture = fragment.imageCapture;
        // A use case may not be bound yet, so each one is updated only if present.
        if (capture != null) {
            capture.setTargetRotation(rotation);
        }
        ImageAnalysis analysis = fragment.imageAnalyzer;
        if (analysis != null) {
            analysis.setTargetRotation(rotation);
        }
    }
}
