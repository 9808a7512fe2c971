/*
 * Holds the views of the phrase-category screen. bind resolves the app bar and then the language
 * selector, each through its own binding's bind, and then the category list. Every lookup goes
 * through DailyUsesAppBarBinding.find, so a missing id throws a NullPointerException naming it. A
 * root that is not a LinearLayout fails the cast with a ClassCastException.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravotra.translate.voice.app.R;

/**
 * View binding of activity_phrases_category: app bar, daily language selector and the list of
 * phrase categories.
 */
public final class ActivityPhrasesCategoryBinding implements ViewBinding {
    public final LinearLayout root;
    public final DailyUsesAppBarBinding appBar;
    public final LanguageSelectorBinding languageSelector;
    public final RecyclerView categoriesRecycler;

    public ActivityPhrasesCategoryBinding(LinearLayout root, DailyUsesAppBarBinding appBar, LanguageSelectorBinding languageSelector, RecyclerView categoriesRecycler) {
        this.root = root;
        this.appBar = appBar;
        this.languageSelector = languageSelector;
        this.categoriesRecycler = categoriesRecycler;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityPhrasesCategoryBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_phrases_category, null, false));
    }

    public static ActivityPhrasesCategoryBinding bind(View rootView) {
        DailyUsesAppBarBinding appBar = DailyUsesAppBarBinding.bind(DailyUsesAppBarBinding.find(rootView, R.id.app_bar));
        // The selector is found by its id under this root, and that view is then passed on to
        // LanguageSelectorBinding.bind.
        LanguageSelectorBinding languageSelector = LanguageSelectorBinding.bind(DailyUsesAppBarBinding.find(rootView, R.id.language_selector));
        return new ActivityPhrasesCategoryBinding((LinearLayout) rootView, appBar, languageSelector, DailyUsesAppBarBinding.find(rootView, R.id.categories_recycler));
    }
}
