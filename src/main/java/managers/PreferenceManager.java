package managers;

import app.billing.SharedPrefsHelper;

/** Preferences of the new screens, on the main version's preference file (SharedPrefsHelper). */
public final class PreferenceManager {
    public final SharedPrefsHelper prefsHelper;

    public PreferenceManager(SharedPrefsHelper prefsHelper) {
        this.prefsHelper = prefsHelper;
    }

    /** The purchase flag the main version keeps ("ispaid"). */
    public final boolean isPremium() {
        // Reads the stored flag on every call; nothing is cached here.
        return this.prefsHelper.isPremium();
    }

    /** Records the user's latest action (its id) in the preferences. */
    public final void logAction(int action) {
        // apply() writes to disk asynchronously, but reads through the same preferences see the
        // new value at once.
        this.prefsHelper.edit().putInt("LastAction", action).apply();
    }
}
