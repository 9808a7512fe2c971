package app.tabs;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.chat.ChatHistoryFragment;
import app.chat.FavouriteFragment;
import app.chat.HistoryFragment;

import com.dravotra.translate.voice.app.activities.HistoryActivity;

/**
 * Page-change callback of the history screen: when a tab's page comes up, the delete-all button
 * follows whether that page's list has rows.
 */
public final class HistoryPageCallback extends ViewPager2.OnPageChangeCallback {
    public final HistoryActivity activity;

    public HistoryPageCallback(HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // FragmentStateAdapter tags each page's fragment "f" + its item id (= position here).
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag("f" + position);
        boolean hasItems;
        // Pages are told apart by class. A page of any other type leaves the button as it was,
        // like a page that is not created yet.
        if (page instanceof HistoryFragment) {
            // The flag holds what the page's list last reported, read at the moment of selection.
            hasItems = ((HistoryFragment) page).hasHistory;
        } else if (page instanceof FavouriteFragment) {
            hasItems = ((FavouriteFragment) page).hasFavourites;
        } else if (page instanceof ChatHistoryFragment) {
            hasItems = ((ChatHistoryFragment) page).hasHistory;
        } else {
            // Not created yet: its list observer sets the button once the rows arrive.
            return;
        }
        activity.setIndicatorVisible(hasItems ? 1 : 0);
    }
}
