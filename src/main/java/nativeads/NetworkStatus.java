package nativeads;

import app.dictionary.ConnectivityHelper;

/**
 * Whether the device is online, from the app's ConnectivityHelper.
 */
public final class NetworkStatus {
    public final ConnectivityHelper helper;

    public NetworkStatus(ConnectivityHelper helper) {
        this.helper = helper;
    }

    /**
     * Asks the helper on every call; no result is kept here.
     */
    public final boolean isOnline() {
        return this.helper.isNetworkAvailable();
    }
}
