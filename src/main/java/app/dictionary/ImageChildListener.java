/*
 * Hierarchy listener that makes each ImageView added as a direct child of the watched ViewGroup
 * keep its bounds to the image and fill them by center cropping. Other views and removals are
 * ignored.
 */
package app.dictionary;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public final class ImageChildListener implements ViewGroup.OnHierarchyChangeListener {
    @Override
    public void onChildViewAdded(View parent, View child) {
        try {
            if (child instanceof ImageView) {
                ((ImageView) child).setAdjustViewBounds(true);
                ((ImageView) child).setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        } catch (Exception ignored) {
            // Handle silently
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        // No implementation needed
    }
}
