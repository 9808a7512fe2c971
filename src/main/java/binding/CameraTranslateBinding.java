package binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;

/**
 * Holds the root, title and camera preview views; there is no inflate method, so callers supply
 * every view.
 */
public final class CameraTranslateBinding {
    public final PreviewView cameraPreview;

    public final RelativeLayout rootView;

    public final TextView title;

    public CameraTranslateBinding(RelativeLayout rootView, TextView title, PreviewView cameraPreview) {
        this.rootView = rootView;
        this.title = title;
        this.cameraPreview = cameraPreview;
    }
}
