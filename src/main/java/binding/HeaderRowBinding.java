/*
 * Binds a section title row of the language search list, whose root is itself the only TextView:
 * inflate() inflates it unattached, adds it to the parent when asked, and bind() wraps it.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravotra.translate.voice.app.R;

/**
 * View binding of language_header_row: a section title in the language search list; the row is a single TextView.
 */
public final class HeaderRowBinding implements ViewBinding {
    public final TextView titleView;
    public final TextView subtitleView;

    /**
     * Both fields get the same view in bind(), so text set through subtitleView replaces the
     * title.
     */
    public HeaderRowBinding(TextView rootView, TextView rootView2) {
        this.titleView = rootView;
        this.subtitleView = rootView2;
    }

    @Override
    public TextView getRoot() {
        return titleView;
    }

    public static HeaderRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.language_header_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * No child lookup takes place; a root that is not a TextView fails here with
     * ClassCastException.
     */
    public static HeaderRowBinding bind(View rootView) {
        return new HeaderRowBinding((TextView) rootView, (TextView) rootView);
    }
}
