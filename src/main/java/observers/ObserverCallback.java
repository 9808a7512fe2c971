package observers;

import kotlin.Unit;

import functions.Callback;
import translate.ui.DailyUsesFragment;

/**
 * Observer body of the daily-uses screen (kind 6) for the shared phrase-selection state: a new
 * selection state clears the phrase marks, so the category screen starts unselected.
 */
public final class ObserverCallback implements Callback {
    public final int kind;
    public final Object owner;

    public ObserverCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        ((DailyUsesFragment) owner).resetSelections();
        return Unit.INSTANCE;
    }
}
