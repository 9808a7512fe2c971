package common;

import android.content.Context;

/**
 * Session of the app run (one per app), injected into the conversation screen.
 */
public final class SessionManager {
    public final Context context;

    /**
     * Only keeps the context it is given.
     */
    public SessionManager(Context context) {
        this.context = context;
    }
}
