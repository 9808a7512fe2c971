/*
 * Binds a speech rate or pitch option row: the root, an inner container, an icon for the selected
 * or unselected mark, and the title. Both inflate() overloads inflate item_speed_option
 * unattached, the two-argument one never attaching; bind() then finds the three children by id and
 * throws, naming the missing id's resource, when one is absent.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravotra.translate.voice.app.R;

/**
 * View binding of item_speed_option: one speech rate or pitch choice, with a selected/unselected mark.
 */
public final class ListItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout container;
    public final ImageView icon;
    public final TextView title;

    public ListItemBinding(LinearLayout rootView, LinearLayout optionContainer, ImageView optionIcon, TextView optionTitle) {
        this.root = rootView;
        this.container = optionContainer;
        this.icon = optionIcon;
        this.title = optionTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Same as passing attachToParent false, so the caller adds the row itself and parent is only
     * used for layout params.
     */
    public static ListItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; attaching happens through addView so that bind() gets the row
        // root, which inflate would replace with the parent if attach were true.
        View root = inflater.inflate(R.layout.item_speed_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListItemBinding bind(View rootView) {
        int id;
        // Lookups run container, icon, title; the first one missing ends the block with id
        // pointing at it, so an absent option_icon is reported even when option_title is absent
        // too.
        missingId: {
            id = R.id.option_container;
            LinearLayout optionContainer = ViewBindings.findChildViewById(rootView, id);
            if (optionContainer == null) {
                break missingId;
            }
            id = R.id.option_icon;
            ImageView optionIcon = ViewBindings.findChildViewById(rootView, id);
            if (optionIcon == null) {
                break missingId;
            }
            id = R.id.option_title;
            TextView optionTitle = ViewBindings.findChildViewById(rootView, id);
            if (optionTitle == null) {
                break missingId;
            }
            return new ListItemBinding((LinearLayout) rootView, optionContainer, optionIcon, optionTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
