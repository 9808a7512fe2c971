package binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A screen's binding that keeps one child of its root (WidgetsActivity: the back text).
 */
public final class SimpleBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Typed only as View, so a caller that needs the TextView or another subtype must cast it.
     */
    public final View child;

    public SimpleBinding(ConstraintLayout root, View child) {
        this.root = root;
        this.child = child;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
