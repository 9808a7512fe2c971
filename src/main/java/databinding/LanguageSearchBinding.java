/*
 * Holds the views of the language search screen, which the caller passes in through the
 * constructor; this class does no lookups or checks of its own. Several fields are second names
 * for one view, so code written against either name reaches the same widget, and a change made
 * through one field shows through its alias.
 */
package databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_language_search: pick the from/to language of a screen.
 */
public final class LanguageSearchBinding implements ViewBinding {
    public final RelativeLayout root;
    public final LinearLayout autoDetectLayout;
    public final LinearLayout sourceSection;
    public final ImageView autoDetectCheck;
    public final ImageView noSelectionHint;
    public final TextView autoDetectText;
    public final ImageView doneButton;
    public final ImageView backButton;
    public final RelativeLayout mainLayout;
    public final ImageView closeSearchButton;
    public final EditText searchInput;
    public final EditText searchField;
    public final LinearLayout flAdplaceholder;
    public final ImageView fromFlag;
    public final ImageView toFlag;
    public final LinearLayout fromTab;
    public final TextView fromName;
    public final LinearLayout toTab;
    public final TextView toName;
    public final RecyclerView recyclerView;
    public final LinearLayout searchBar;
    public final ImageView searchButton;
    public final ImageView swapIcon;
    public final ImageView swapButton;
    public final LinearLayout swapLayout;
    public final TextView titleText;
    public final TextView titleView;
    public final TextView hintText;
    public final LinearLayout languagePairLayout;

    /**
     * Mapping from parameters: back goes to doneButton and backPress to backButton, langFromBtn
     * and langToBtn to the from and to tabs, searchBg to searchBar, searchIcon to searchButton,
     * shuffleLanguageId to swapLayout and tool to languagePairLayout.
     */
    public LanguageSearchBinding(RelativeLayout rootView, LinearLayout autoDetect, ImageView autoLanguageSelect, TextView autoText, ImageView back, ImageView backPress, RelativeLayout rootView2, ImageView cancelIcon, EditText etSearchList, LinearLayout flAdplaceholder, ImageView flagFrom, ImageView flagTo, LinearLayout langFromBtn, TextView langFromText, LinearLayout langToBtn, TextView langToText, RecyclerView rvLanguageListSearch, LinearLayout searchBg, ImageView searchIcon, ImageView shufImg, LinearLayout shuffleLanguageId, TextView textView, LinearLayout tool) {
        this.root = rootView;
        this.autoDetectLayout = autoDetect;
        // sourceSection is the same LinearLayout as autoDetectLayout.
        this.sourceSection = autoDetect;
        this.autoDetectCheck = autoLanguageSelect;
        // noSelectionHint and autoDetectCheck share the one ImageView, so hiding either hides
        // both.
        this.noSelectionHint = autoLanguageSelect;
        this.autoDetectText = autoText;
        this.doneButton = back;
        this.backButton = backPress;
        this.mainLayout = rootView2;
        this.closeSearchButton = cancelIcon;
        this.searchInput = etSearchList;
        // searchField and searchInput are the same EditText.
        this.searchField = etSearchList;
        this.flAdplaceholder = flAdplaceholder;
        this.fromFlag = flagFrom;
        this.toFlag = flagTo;
        this.fromTab = langFromBtn;
        this.fromName = langFromText;
        this.toTab = langToBtn;
        this.toName = langToText;
        this.recyclerView = rvLanguageListSearch;
        this.searchBar = searchBg;
        this.searchButton = searchIcon;
        this.swapIcon = shufImg;
        // swapButton and swapIcon are the same ImageView, the one passed as shufImg.
        this.swapButton = shufImg;
        this.swapLayout = shuffleLanguageId;
        this.titleText = textView;
        this.titleView = textView;
        // titleText, titleView and hintText all hold textView, so text set through any of the
        // three shows in all of them.
        this.hintText = textView;
        this.languagePairLayout = tool;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
