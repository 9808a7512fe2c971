/*
 * Holds the views of one favourite translation row: the original and translated texts, each
 * language's name and flag, the send and receive backgrounds and a cancel icon. The constructor
 * stores each view it keeps in one field, and getRoot returns the row's outer LinearLayout.
 */
package bindings;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dravotra.translate.voice.app.constants.ExpandableTextView;

/**
 * View binding of favourites_layout_items: one favourite translation.
 */
public final class FavouriteItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout containerBackground;
    public final LinearLayout receiveBackground;
    public final LinearLayout sendBackground;
    public final ExpandableTextView originalTextView;
    public final TextView fromLanguageView;
    public final ImageView fromFlagView;
    public final ImageView toFlagView;
    public final ImageView cancelView;
    public final TextView toLanguageView;
    public final ExpandableTextView translatedTextView;

    /**
     * Views are stored without null checks; several parameters share a type, so a swapped argument
     * at the call would compile and bind the wrong view.
     */
    public FavouriteItemBinding(LinearLayout rootView, LinearLayout abc, LinearLayout bgReceivId, LinearLayout bgTSendId, LinearLayout rootView2, ExpandableTextView favTextId, TextView fromCountryName, ImageView imageFrom, ImageView imageTo, ImageView optionCancelId, TextView toCountryName, ExpandableTextView toFavText) {
        this.root = rootView;
        this.containerBackground = abc;
        this.receiveBackground = bgReceivId;
        this.sendBackground = bgTSendId;
        this.originalTextView = favTextId;
        this.fromLanguageView = fromCountryName;
        this.fromFlagView = imageFrom;
        this.toFlagView = imageTo;
        this.cancelView = optionCancelId;
        this.toLanguageView = toCountryName;
        this.translatedTextView = toFavText;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
