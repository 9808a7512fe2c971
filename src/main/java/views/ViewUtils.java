package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Child-view look-up under the name BindingFactory uses; hands on to
 * ViewBindings.findChildViewById(root, id).
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /**
     * Returns null when root has no child with that id.
     */
    public static <T extends View> T findChildViewById(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
