package common;

import android.content.Context;

/**
 * Connectivity helper of the text editor's injected set (networkHelperProvider); the editor only
 * keeps it, its work happens offline.
 */
public final class NetworkHelper {
    public final Context context;

    /**
     * Only keeps the context; nothing here checks the network.
     */
    public NetworkHelper(Context context) {
        this.context = context;
    }
}
