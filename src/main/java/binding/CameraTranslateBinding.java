/*
 * Holds typed references to a camera screen's root layout, title text and camera PreviewView, each
 * stored under more than one field name.
 */
package binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;

public final class CameraTranslateBinding {
    public final PreviewView cameraPreview;

    public final RelativeLayout rootView;

    public final TextView title;

    // Names CameraFragment and its listeners use for the same views.
    public final RelativeLayout root;

    public final PreviewView viewFinder;

    public final PreviewView previewView;

    public final TextView blinkView;

    /**
     * Nothing is checked; root repeats rootView, viewFinder and previewView repeat cameraPreview,
     * and blinkView repeats title.
     */
    public CameraTranslateBinding(RelativeLayout rootView, TextView title, PreviewView cameraPreview) {
        this.rootView = rootView;
        this.title = title;
        this.cameraPreview = cameraPreview;
        this.root = rootView;
        this.viewFinder = cameraPreview;
        this.previewView = cameraPreview;
        this.blinkView = title;
    }
}
