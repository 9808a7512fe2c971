package app.callbacks;

import androidx.camera.core.CameraSelector;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.ListenableFuture;

import translate.ui.CameraFragment;

/**
 * Runs on the main thread when the camera provider is ready (tag 22): keeps the provider, picks
 * the back camera (front when there is none) and binds the use cases.
 */
public final class ProviderReadyRunnable implements Runnable {
    public final CameraFragment fragment;
    public final int tag;
    public final ListenableFuture future;

    public ProviderReadyRunnable(CameraFragment fragment, int tag, ListenableFuture future) {
        this.fragment = fragment;
        this.tag = tag;
        this.future = future;
    }

    @Override
    public final void run() {
        try {
            // This runs once the future is done, so get() returns at once or throws the provider's
            // failure.
            ProcessCameraProvider provider = (ProcessCameraProvider) future.get();
            fragment.cameraProvider = provider;
            if (provider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA)) {
                fragment.lensFacing = CameraSelector.LENS_FACING_BACK;
            } else if (provider.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA)) {
                fragment.lensFacing = CameraSelector.LENS_FACING_FRONT;
            } else {
                // Thrown only to reach the catch below, so bindCamera is never called without a
                // lens.
                throw new IllegalStateException("Back and front camera are unavailable");
            }
            // Called only after cameraProvider and lensFacing are set.
            fragment.bindCamera();
        } catch (Exception e) {
            // No camera (or it failed to open): the tab stays without a preview.
        }
    }
}
