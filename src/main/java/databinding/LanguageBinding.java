/*
 * Holds the views of the language choice screen, all passed in through the constructor. No inflate
 * or bind is provided here, so the caller finds each view, and the fields keep whatever it passes,
 * null included.
 */
package databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_language: first-run choice of the app language.
 */
public final class LanguageBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView doneButton;
    public final AppCompatImageView continueIcon;
    public final ConstraintLayout rootLayout;
    public final LinearLayout exitAd;
    public final ImageView searchIcon;
    public final ImageView backButton;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final EditText searchInput;
    public final EditText searchContainer;

    /**
     * Parameter names differ from field names: btnContinue becomes doneButton, btnImgContinue
     * continueIcon, ivActivityHeader searchIcon, ivBack backButton, rvLanguage recyclerView and
     * tvSelectLanguage titleText.
     */
    public LanguageBinding(ConstraintLayout rootView, TextView btnContinue, AppCompatImageView btnImgContinue, ConstraintLayout rootView2, LinearLayout exitAd, ImageView ivActivityHeader, ImageView ivBack, RecyclerView rvLanguage, TextView tvSelectLanguage, EditText txtSearchLanguage) {
        this.root = rootView;
        this.doneButton = btnContinue;
        this.continueIcon = btnImgContinue;
        this.rootLayout = rootView2;
        this.exitAd = exitAd;
        this.searchIcon = ivActivityHeader;
        this.backButton = ivBack;
        this.recyclerView = rvLanguage;
        this.titleText = tvSelectLanguage;
        this.searchInput = txtSearchLanguage;
        // searchContainer receives the same EditText as searchInput, so text or listeners set
        // through either act on one view.
        this.searchContainer = txtSearchLanguage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
