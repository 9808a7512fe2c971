package data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings repository of the text editor's injected set (settingsRepositoryProvider): the main
 * version's preference file; the editor only keeps it.
 */
public final class SettingsRepository {
    public final SharedPreferences preferences;

    public SettingsRepository(Context context) {
        // The file is named after the package. Mode 0 is MODE_PRIVATE, so only this app can read
        // it.
        this.preferences = context.getSharedPreferences(context.getPackageName(), 0);
    }
}
