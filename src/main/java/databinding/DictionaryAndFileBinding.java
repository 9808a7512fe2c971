/*
 * Holds the views of the screen hosting the dictionary and file fragments. The caller passes five
 * views to the constructor, which stores them and then looks up the fragment container under the
 * root.
 */
package databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.dravotra.translate.voice.app.R;

/**
 * View binding of activity_dictionary_and_file_translator: host of the dictionary and file fragments.
 */
public final class DictionaryAndFileBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView backButton;
    public final CardView headerLayout;
    public final RelativeLayout bodyLayout;
    public final TextView titleText;
    /** Not passed in; looked up under the root by id. */
    public final FragmentContainerView fragmentLoad;

    public DictionaryAndFileBinding(RelativeLayout rootView, ImageView backPress, CardView cardFile, RelativeLayout rootView2, TextView toolbarText) {
        this.root = rootView;
        this.backButton = backPress;
        this.headerLayout = cardFile;
        this.bodyLayout = rootView2;
        this.titleText = toolbarText;
        // Unlike the checked lookups in the other bindings, findViewById returns null when no view
        // has this id. So fragmentLoad can be null here, and nothing throws at construction.
        this.fragmentLoad = rootView.findViewById(R.id.fragment_load);
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
