package app.listeners;

import com.dravotra.translate.voice.app.activities.HistoryActivity;

/**
 * Pager adapter for the history screen.
 */
public final class HistoryPagerAdapter extends androidx.viewpager2.adapter.e_2 {
    public final HistoryActivity activity;

    public HistoryPagerAdapter(HistoryActivity historyActivity, androidx.fragment.app.c0_2 fa) {
        super(fa);
        ParamChecks.checkNotNullParameter(fa, "fa");
        this.activity = historyActivity;
    }

    @Override
    public final int a() {
        // The page count is fixed at 3 and must match the number of tabs the history screen sets
        // up.
        return 3;
    }
}
