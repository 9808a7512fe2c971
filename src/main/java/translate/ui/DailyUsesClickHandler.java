package translate.ui;

import app.ads.DismissListener;

/**
 * Continues a tap on a daily-uses category after its interstitial: opens the category's phrase
 * list.
 */
public final class DailyUsesClickHandler implements DismissListener {
    public final DailyUsesFragment fragment;
    /**
     * categoryId is the zero-based tile id; for example, tile 0 opens itemPos 1.
     */
    public final int categoryId;

    public DailyUsesClickHandler(DailyUsesFragment fragment, int categoryId) {
        this.fragment = fragment;
        this.categoryId = categoryId;
    }

    @Override
    public final void onDismissed() {
        // Tile ids run from 0, the expand screen's itemPos (and the phrase groups) from 1.
        fragment.openExpandActivity(categoryId + 1);
    }
}
