package translate.ui;

import app.ads.DismissListener;

/**
 * Continues a tap on a daily-uses category after its interstitial: opens the category's phrase
 * list.
 */
public final class DailyUsesClickHandler implements DismissListener {
    public final DailyUsesFragment fragment;
    public final int categoryId;

    public DailyUsesClickHandler(DailyUsesFragment fragment, int categoryId) {
        this.fragment = fragment;
        this.categoryId = categoryId;
    }

    @Override
    public final void onDismissed() {
        fragment.openExpandActivity(categoryId);
    }
}
