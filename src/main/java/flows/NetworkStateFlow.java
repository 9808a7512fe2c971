package flows;

import androidx.lifecycle.LiveData;

import app.network.NetworkState;

/** Network availability as it changes: the state the main version's NetworkMonitor keeps. */
public final class NetworkStateFlow {
    /**
     * This is the same LiveData instance as NetworkState.state, so observers see every update.
     */
    public final LiveData<Boolean> state = NetworkState.state;
}
