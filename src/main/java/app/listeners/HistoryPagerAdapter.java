/*
 * Feeds the history screen's three-tab pager, and as it creates each tab's fragment, stores that
 * fragment on the activity as the listener for its tab.
 */
package app.listeners;

import androidx.fragment.app.Fragment;

import app.chat.ChatHistoryFragment;
import app.chat.FavouriteFragment;
import app.chat.HistoryFragment;

import com.dravotra.translate.voice.app.activities.HistoryActivity;

public final class HistoryPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    public final HistoryActivity activity;

    public HistoryPagerAdapter(HistoryActivity historyActivity, androidx.fragment.app.FragmentActivity fa) {
        super(fa);
        ParamChecks.checkNotNullParameter(fa, "fa");
        this.activity = historyActivity;
    }

    @Override
    public final int getItemCount() {
        // Fixed at three to match createFragment; a larger count would give every extra position
        // another chat history page.
        return 3;
    }

    @Override
    public final Fragment createFragment(int position) {
        // Tab 0 holds translation results, tab 1 favourites, tab 2 saved chats; each page is the
        // delete-all listener of its tab (HistoryActivity's action button).
        if (position == 0) {
            HistoryFragment results = new HistoryFragment();
            // Each creation overwrites the field, so after the pager recreates a page, the
            // activity talks to the newest fragment.
            activity.firstListener = results;
            return results;
        }
        if (position == 1) {
            FavouriteFragment favourites = new FavouriteFragment();
            activity.secondListener = favourites;
            return favourites;
        }
        ChatHistoryFragment chats = new ChatHistoryFragment();
        activity.thirdListener = chats;
        return chats;
    }
}
