/*
 * Holds a HistoryFragment reference; onViewCreated assigns one as the history adapter's listener.
 */
package app.chat;

public final class HistoryItemListener {
    public final HistoryFragment fragment;

    public HistoryItemListener(HistoryFragment historyFragment) {
        this.fragment = historyFragment;
    }
}
