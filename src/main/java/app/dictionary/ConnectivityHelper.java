/*
 * Answers whether the device currently has a usable network. It uses the capabilities API on API
 * 23 and later and the older NetworkInfo API below that. isConnected and isAllowed return exactly
 * what isNetworkAvailable returns.
 */
package app.dictionary;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;

import app.listeners.ParamChecks;

public final class ConnectivityHelper {
    public final ConnectivityManager connectivityManager;

    public ConnectivityHelper(ConnectivityManager connectivityManager) {
        ParamChecks.checkParameterNotNull(connectivityManager, "connectivityManager");
        this.connectivityManager = connectivityManager;
    }

    public final boolean isNetworkAvailable() {
        boolean result = false;
        // Any exception, such as a SecurityException when network-state permission is missing,
        // leaves the result false.
        try {
            int i = Build.VERSION.SDK_INT;
            ConnectivityManager cm = connectivityManager;

            if (i >= 23) {
                Network network = cm.getActiveNetwork();
                if (network != null) {
                    NetworkCapabilities caps = cm.getNetworkCapabilities(network);
                    // A network counts when it declares internet capability. This is a declared
                    // capability, not a tested connection.
                    if (caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                        result = true;
                    }
                }
            } else {
                // Deprecated but needed for API < 23
                android.net.NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                // On older devices a null active network gives false, and so does a network that
                // is not both connected and available.
                result = activeNetwork != null && activeNetwork.isConnected() && activeNetwork.isAvailable();
            }
        } catch (Exception ignored) {
            // Handle silently
        }

        return result;
    }

    /** Same check as isNetworkAvailable, under the name the screens use. */
    public final boolean isConnected() {
        return isNetworkAvailable();
    }

    /** Whether online features (ads, requests) may run now: a network is available. */
    public final boolean isAllowed() {
        return isNetworkAvailable();
    }
}
