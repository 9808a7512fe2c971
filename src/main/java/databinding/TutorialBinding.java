package databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dravotra.translate.voice.app.R;

/**
 * View binding of activity_tutorial: the how-to pages.
 */
public final class TutorialBinding implements ViewBinding {
    public final RelativeLayout root;
    public final RelativeLayout container;
    /** Not passed in; looked up under the root by id. */
    public final ViewPager pager;

    public TutorialBinding(RelativeLayout rootView, RelativeLayout rootView2) {
        this.root = rootView;
        this.container = rootView2;
        // findViewById returns null when no view has this id, and the result is stored unchecked,
        // so pager may be null. The lookup can also match the root itself.
        this.pager = rootView.findViewById(R.id.rvItems);
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
