package managers;

import androidx.lifecycle.MutableLiveData;

/**
 * App-wide updates the new-UI screens observe (for instance a purchase that turns ads off).
 */
public final class AppEvents {
    /**
     * Call setValue only on the main thread; from other threads use postValue.
     */
    public static final MutableLiveData<Object> updates = new MutableLiveData<>();

    private AppEvents() {
    }
}
