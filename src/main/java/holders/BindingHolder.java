package holders;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the dictionary screen (activity_dictionary; kind 14 of the merged binding
 * class): the root, the included toolbar and the bottom native-ad container.
 */
public final class BindingHolder implements ViewBinding {
    public final View root;
    /**
     * header is kept as Object, so it must be cast before use.
     */
    public final Object header;
    public final View adNativeBottom;
    public final int kind;

    /**
     * No views are looked up here; every argument is stored as given, including null.
     */
    public BindingHolder(View root, Object header, View adNativeBottom, int kind) {
        this.root = root;
        this.header = header;
        this.adNativeBottom = adNativeBottom;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
