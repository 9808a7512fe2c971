package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of an included bar (layout_bar): a plain strip with no views looked up.
 */
public final class BarBinding implements ViewBinding {
    public final LinearLayout root;

    public BarBinding(LinearLayout root) {
        this.root = root;
    }

    public static BarBinding bind(View view) {
        // The explicit check gives a clear "rootView" message. No child views are looked up after
        // it.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new BarBinding((LinearLayout) view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
