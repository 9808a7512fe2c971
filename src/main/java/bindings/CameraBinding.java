package bindings;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import databinding.HeaderBinding;

/**
 * View binding of activity_camera: the camera fragment's container under the shared header
 * (included as header_view_2).
 */
public final class CameraBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * The included header's own binding. Reach its views through it rather than looking them up
     * under root.
     */
    public final HeaderBinding header;

    public CameraBinding(ConstraintLayout root, HeaderBinding header) {
        this.root = root;
        this.header = header;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
