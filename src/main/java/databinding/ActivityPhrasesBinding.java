/*
 * Holds the views of the phrase-list screen so its code can reach them without repeated lookups.
 * inflate builds the tree from activity_phrases and hands it to bind. bind first binds the nested
 * app bar, then fetches the list and both ad containers through DailyUsesAppBarBinding.find. Any
 * missing id stops binding with a NullPointerException that names that id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravotra.translate.voice.app.R;

/**
 * View binding of activity_phrases: app bar, the phrase list and the two native ad slots (one is
 * used, above or below the list).
 */
public final class ActivityPhrasesBinding implements ViewBinding {
    public final LinearLayout root;
    public final DailyUsesAppBarBinding appBar;
    public final RecyclerView phrasesRecycler;
    public final LinearLayout topAdContainer;
    public final LinearLayout bottomAdContainer;

    public ActivityPhrasesBinding(LinearLayout root, DailyUsesAppBarBinding appBar, RecyclerView phrasesRecycler, LinearLayout topAdContainer, LinearLayout bottomAdContainer) {
        this.root = root;
        this.appBar = appBar;
        this.phrasesRecycler = phrasesRecycler;
        this.topAdContainer = topAdContainer;
        this.bottomAdContainer = bottomAdContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The tree is inflated with no parent and is not attached, so the caller must attach getRoot
     * itself, for example with setContentView.
     */
    public static ActivityPhrasesBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_phrases, null, false));
    }

    public static ActivityPhrasesBinding bind(View rootView) {
        DailyUsesAppBarBinding appBar = DailyUsesAppBarBinding.bind(DailyUsesAppBarBinding.find(rootView, R.id.app_bar));
        return new ActivityPhrasesBinding((LinearLayout) rootView, appBar, DailyUsesAppBarBinding.find(rootView, R.id.phrases_recycler), DailyUsesAppBarBinding.find(rootView, R.id.top_ad_container), DailyUsesAppBarBinding.find(rootView, R.id.bottom_ad_container));
    }
}
