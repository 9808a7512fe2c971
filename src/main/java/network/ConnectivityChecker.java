package network;

import app.dictionary.ConnectivityHelper;

/** Network availability as the other version's screens ask for it; hands on to the main ConnectivityHelper. */
public final class ConnectivityChecker {
    public final ConnectivityHelper connectivityHelper;

    public ConnectivityChecker(ConnectivityHelper connectivityHelper) {
        this.connectivityHelper = connectivityHelper;
    }

    /**
     * Asks the helper on each call, so the answer follows connectivity changes without making a
     * new checker.
     */
    public final boolean isAvailable() {
        return this.connectivityHelper.isNetworkAvailable();
    }
}
