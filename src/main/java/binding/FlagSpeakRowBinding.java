/*
 * Binds one row of the language search list to its two text views: inflate() inflates the row
 * without attaching it, adds it to the parent only when asked, then hands the row to bind(), which
 * finds both children by id and throws, naming the missing id's resource, if either is absent. The
 * field names don't follow the views: fromName holds the language name and toName the own-language
 * name.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravotra.translate.voice.app.R;

/**
 * View binding of language_search_item: one language in the language search list, its name and its own-language name.
 */
public final class FlagSpeakRowBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView fromName;
    public final TextView toName;

    public FlagSpeakRowBinding(LinearLayout rootView, TextView languageName, TextView languageOriginalName) {
        this.root = rootView;
        this.fromName = languageName;
        this.toName = languageOriginalName;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The row is inflated unattached so that bind() receives the row itself; with attach true,
     * inflate would return the parent instead. Parent must be non-null when attachToParent is
     * true.
     */
    public static FlagSpeakRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.language_search_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FlagSpeakRowBinding bind(View rootView) {
        int id;
        // The labelled block is left at the first missing view, with id still set to that view's
        // id, so a row without language_original_name reports that id in the exception.
        missingId: {
            id = R.id.language_name;
            TextView languageName = ViewBindings.findChildViewById(rootView, id);
            if (languageName == null) {
                break missingId;
            }
            id = R.id.language_original_name;
            TextView languageOriginalName = ViewBindings.findChildViewById(rootView, id);
            if (languageOriginalName == null) {
                break missingId;
            }
            return new FlagSpeakRowBinding((LinearLayout) rootView, languageName, languageOriginalName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
