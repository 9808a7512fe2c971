/*
 * Holds the views of activity_word_correction as public fields, all passed in through the
 * constructor. Nothing is inflated or looked up here. Two parameters each fill two fields: edText
 * becomes both searchInput and input, and rltoolbar2 becomes both toolbarBackground and headerBar,
 * so each pair always refers to the same view. getRoot returns the outer LinearLayout passed as
 * rootView.
 */
package databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_word_correction: spelling check of a sentence.
 */
public final class WordCorrectionBinding implements ViewBinding {
    public final LinearLayout root;
    public final CardView emptyState;
    public final CardView suggestionsPanel;
    public final RelativeLayout toolbarBackground;
    public final EditText searchInput;
    public final EditText input;
    public final LinearLayout flAdplaceholder;
    public final ImageView backButton;
    public final LinearLayout contentContainer;
    public final ProgressBar loadingView;
    public final RecyclerView suggestionsList;
    public final ImageView clearButton;
    public final ImageView copyButton;
    public final ImageView pasteButton;
    public final RelativeLayout headerBar;
    public final RelativeLayout searchBox;
    public final ImageView searchButton;
    public final TextView titleText;
    public final TextView resultText;

    /**
     * Arguments map to fields by position, not by matching names: card1 goes to emptyState, card2
     * to suggestionsPanel, rootView2 to contentContainer, rlToCancel to clearButton, rlToCopy to
     * copyButton and rlToShare to pasteButton. Several parameters share a type, so arguments
     * passed in the wrong order compile and bind the wrong views.
     */
    public WordCorrectionBinding(LinearLayout rootView, CardView card1, CardView card2, EditText edText, LinearLayout flAdplaceholder, ImageView iconBack, LinearLayout rootView2, ProgressBar progressBar, RecyclerView recyclerView, ImageView rlToCancel, ImageView rlToCopy, ImageView rlToShare, RelativeLayout rltoolbar2, RelativeLayout searchBg, ImageView searchIcon, TextView toolText, TextView tvText) {
        this.root = rootView;
        this.emptyState = card1;
        this.suggestionsPanel = card2;
        this.toolbarBackground = rltoolbar2;
        this.searchInput = edText;
        // This is the same EditText as searchInput, so a change made through either field shows in
        // the one view.
        this.input = edText;
        this.flAdplaceholder = flAdplaceholder;
        this.backButton = iconBack;
        this.contentContainer = rootView2;
        this.loadingView = progressBar;
        this.suggestionsList = recyclerView;
        this.clearButton = rlToCancel;
        this.copyButton = rlToCopy;
        this.pasteButton = rlToShare;
        // This is the same view as toolbarBackground.
        this.headerBar = rltoolbar2;
        this.searchBox = searchBg;
        this.searchButton = searchIcon;
        this.titleText = toolText;
        this.resultText = tvText;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
