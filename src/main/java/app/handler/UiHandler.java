package app.handler;

import android.os.Handler;

/**
 * The handler that main-thread work is posted to (and removed from).
 */
public final class UiHandler {

    /**
     * A removal only affects work that was posted to this same handler.
     */
    public final Handler handler;

    public UiHandler(Handler handler) {
        this.handler = handler;
    }
}
