package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Child-view look-up for the hand-written bindings, under the names and argument orders the callers
 * use; each hands on to ViewBindings.findChildViewById(root, id).
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    /**
     * Returns null when root has no child with that id. T is inferred at the call site, so a
     * mismatched type fails there with a ClassCastException.
     */
    public static <T extends View> T findChildViewById(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }

    /**
     * The same look-up with the id first; both argument orders return the same view.
     */
    public static <T extends View> T findChildViewById(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static <T extends View> T find(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static <T extends View> T find(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static <T extends View> T findChild(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static <T extends View> T findChildView(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }
}
