package managers;

import app.billing.SharedPrefsHelper;

/** The translator's languages for the new screens: the indexes the main version keeps in its preferences. */
public final class LanguageManager {
    public final SharedPrefsHelper prefsHelper;

    public LanguageManager(SharedPrefsHelper prefsHelper) {
        // Keeps no state of its own. The language indexes live in the given preferences.
        this.prefsHelper = prefsHelper;
    }
}
