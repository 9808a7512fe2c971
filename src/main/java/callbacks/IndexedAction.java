package callbacks;

import app.dictionary.AppUtils;
import app.functions.Supplier;

import com.dravotra.translate.voice.app.admob_interstitial_sdk.AppOpenManager;

import kotlin.Unit;

/**
 * Callback run once a full-screen ad is over; which selects what follows (6: the app-open ad of
 * AppOpenManager, after which no full-screen ad is on screen any more).
 */
public final class IndexedAction implements Supplier {
    public final int which;
    public final Object owner;

    public IndexedAction(int which, Object owner) {
        this.which = which;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        // Only kind 6 with an AppOpenManager owner clears the full-screen flag. Any other
        // combination does nothing and just returns Unit.
        if (which == 6 && owner instanceof AppOpenManager) {
            AppUtils.fullScreenAdShowing = false;
        }
        return Unit.INSTANCE;
    }
}
