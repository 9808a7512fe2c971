/*
 * Holds the views of the history screen: back and action buttons, ad container, header, tabs and
 * pager. The constructor stores what it is given, except progressView, which it finds under the
 * root by id.
 */
package binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dravotra.translate.voice.app.R;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of activity_history: tabs of translation history, favourites and saved chats.
 */
public final class HistoryBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView backButton;
    public final RelativeLayout bodyLayout;
    public final ImageView actionButton;
    public final LinearLayout adContainer;
    public final TabLayout tabLayout;
    public final RelativeLayout headerLayout;
    public final TextView titleText;
    public final ViewPager2 viewPager;
    /**
     * Same ViewPager2 as viewPager, so paging through either name moves the one pager.
     */
    public final ViewPager2 pager;
    /** Not passed in; looked up under the root by id. */
    public final LinearLayout progressView;

    /**
     * Parameter names differ from the fields they fill: deleteBtn goes to actionButton,
     * flAdplaceholder to adContainer, toolHistory to headerLayout and toolText to titleText.
     */
    public HistoryBinding(RelativeLayout rootView, ImageView back, RelativeLayout rootView2, ImageView deleteBtn, LinearLayout flAdplaceholder, TabLayout simpleTabLayout, RelativeLayout toolHistory, TextView toolText, ViewPager2 viewPagerHistory) {
        this.root = rootView;
        this.backButton = back;
        this.bodyLayout = rootView2;
        this.actionButton = deleteBtn;
        this.adContainer = flAdplaceholder;
        this.tabLayout = simpleTabLayout;
        this.headerLayout = toolHistory;
        this.titleText = toolText;
        this.viewPager = viewPagerHistory;
        this.pager = viewPagerHistory;
        // findViewById gives null when the layout has no off_line_row, so progressView may be null
        // and callers must check it before use.
        this.progressView = rootView.findViewById(R.id.off_line_row);
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
