package translate.ui;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

import java.io.File;

public final class FileTarget implements ImageCapture.OnImageSavedCallback {
    public final File file;
    public final CameraFragment fragment;

    public FileTarget(CameraFragment cameraFragment, File file) {
        this.file = file;
        this.fragment = cameraFragment;
    }

    /**
     * The photo is in the file: it is announced to the media store and handed to the cropper on
     * the main thread (runs on the camera executor).
     */
    @Override
    public final void onImageSaved(ImageCapture.OutputFileResults output) {
        Uri savedUri = output.getSavedUri() != null ? output.getSavedUri() : Uri.fromFile(file);
        try {
            String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            MediaScannerConnection.scanFile(fragment.requireContext(), new String[]{file.getAbsolutePath()}, new String[]{mimeType}, new ScanCompletedListener());
            fragment.requireActivity().runOnUiThread(() -> fragment.launchCrop(savedUri));
        } catch (Exception ignored) {
            // The fragment left the screen while the photo was being saved.
        }
    }

    @Override
    public final void onError(ImageCaptureException exception) {
        // No photo: the camera stays on for another try.
    }
}
