/*
 * Gives typed access to one row's root layout, check mark, flag image and language name; getRoot
 * returns the root as ViewBinding requires.
 */
package app.layouts;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of language_item_layout: one language in the app-language list.
 */
public final class ItemIconBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView check;
    public final ImageView icon;
    public final ImageView ivLanguageFlag;
    public final TextView tvLanguageName;

    /**
     * Takes four views only, because no separate view is passed for icon.
     */
    public ItemIconBinding(ConstraintLayout rootView, ImageView check, ImageView ivLanguageFlag, TextView tvLanguageName) {
        this.root = rootView;
        this.check = check;
        // icon and check are the same ImageView, so a change made through either field affects
        // that one view.
        this.icon = check;
        this.ivLanguageFlag = ivLanguageFlag;
        this.tvLanguageName = tvLanguageName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
