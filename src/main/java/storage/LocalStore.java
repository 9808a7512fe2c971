package storage;

import android.content.SharedPreferences;

/** Key-value storage of the new screens: the main version's preference file. */
public final class LocalStore {
    public final SharedPreferences preferences;

    public LocalStore(SharedPreferences preferences) {
        // Which file this is depends on what the caller passes in.
        this.preferences = preferences;
    }
}
