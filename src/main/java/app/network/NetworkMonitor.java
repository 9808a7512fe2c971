package app.network;

import android.net.ConnectivityManager;
import android.net.Network;

/**
 * Connectivity callback registered by MyAppClass.registerConnectivityCallback for every transport
 * type: keeps NetworkState up to date as networks come and go.
 */
public class NetworkMonitor extends ConnectivityManager.NetworkCallback {
    public final ConnectivityManager connectivityManager;

    public NetworkMonitor(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override
    public void onAvailable(Network network) {
        // Called for each network that comes up, so a second network only repeats true.
        NetworkState.setConnected(true);
    }

    @Override
    public void onLost(Network network) {
        // Another network may still be up; ask the manager before reporting the loss.
        boolean connected = false;
        // A failing query counts as offline.
        try {
            connected = connectivityManager.getActiveNetwork() != null;
        } catch (Exception ignored) {
        }
        NetworkState.setConnected(connected);
    }

    @Override
    public void onUnavailable() {
        // Reports offline outright, without asking the manager.
        NetworkState.setConnected(false);
    }

    /** Whether a network with internet access is up now (the check ConnectivityHelper makes). */
    public boolean isConnected() {
        // Builds a new helper on each call and does not read NetworkState.
        return new app.dictionary.ConnectivityHelper(connectivityManager).isNetworkAvailable();
    }
}
