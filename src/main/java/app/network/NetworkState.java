package app.network;

import androidx.lifecycle.MutableLiveData;

/**
 * Process-wide connectivity state: true while some network is available. NetworkMonitor (and
 * MyAppClass on first registration below API 29) keeps it current; screens observe state.
 */
public final class NetworkState {
    public static final MutableLiveData<Boolean> state = new MutableLiveData<>();

    private NetworkState() {
    }

    /** Posts the new state, so it may be called from the connectivity callback thread. */
    public static void setConnected(boolean connected) {
        // Several posts made before the main thread runs collapse into one, so observers see only
        // the last.
        state.postValue(connected);
    }

    public static boolean isConnected() {
        Boolean value = state.getValue();
        // No value posted yet counts as offline.
        return value != null && value;
    }
}
