/*
 * Finds and holds the four required child views of the loading dialog under its root LinearLayout.
 * inflate builds the view tree and passes it to bind. bind looks up each child by id in a fixed
 * order and either returns a binding or throws for the first child that is absent. Three of the
 * views are also kept under a second field name (title, subtitle, closeButton), each the same
 * object as its twin.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravotra.translate.voice.app.R;

/**
 * View binding of dialog_loading: the "please wait" dialog shown while phrases are translated.
 */
public final class DialogBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout dialogBackground;
    public final TextView titleView;
    public final TextView title;
    public final TextView subtitleView;
    public final TextView subtitle;
    public final TextView tvCancel;
    public final TextView closeButton;

    public DialogBinding(LinearLayout rootView, LinearLayout dialogBackground, TextView titleView, TextView subtitleView, TextView tvCancel) {
        this.root = rootView;
        this.dialogBackground = dialogBackground;
        this.titleView = titleView;
        this.title = titleView;
        this.subtitleView = subtitleView;
        this.subtitle = subtitleView;
        this.tvCancel = tvCancel;
        this.closeButton = tvCancel;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static DialogBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller decides where the root
        // goes.
        return inflate(inflater, null, false);
    }

    public static DialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and attaching is left to addView below. A
        // true flag with a null parent therefore fails at addView.
        View root = inflater.inflate(R.layout.dialog_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so when a break leaves the block it still names the view
        // that was not found. For example, if title_view is absent the exception names title_view,
        // and subtitle_view and tv_cancel are never checked.
        missingId: {
            id = R.id.dialog_background;
            LinearLayout dialogBackground = ViewBindings.findChildViewById(rootView, id);
            if (dialogBackground == null) {
                break missingId;
            }
            id = R.id.title_view;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.subtitle_view;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the inflated root is not a LinearLayout.
            return new DialogBinding((LinearLayout) rootView, dialogBackground, titleView, subtitleView, tvCancel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
