/*
 * Wraps the crop screen's CropImageView. With no inflate or bind, the caller builds it through the
 * constructor, passing the root view and the crop view as separate arguments; getRoot returns the
 * first.
 */
package databinding;

import androidx.viewbinding.ViewBinding;

import com.canhub.cropper.CropImageView;

/**
 * View binding of activity_my_crop_image: the crop screen, a single CropImageView.
 */
public final class CropImageBinding implements ViewBinding {
    public final CropImageView root;
    public final CropImageView cropImageView;

    public CropImageBinding(CropImageView rootView, CropImageView rootView2) {
        this.root = rootView;
        this.cropImageView = rootView2;
    }

    @Override
    public CropImageView getRoot() {
        return root;
    }
}
