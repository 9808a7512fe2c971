package bindings;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The view lookup of hand-written view bindings, with the id first (ViewBindings takes the root
 * first).
 */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static <T extends View> T findChildViewById(int id, View rootView) {
        // Only swaps the arguments. The search, and the null returned when nothing matches, come
        // from ViewBindings.
        return ViewBindings.findChildViewById(rootView, id);
    }
}
