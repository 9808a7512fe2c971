package services;

import android.content.Context;

import app.billing.SharedPrefsHelper;

/** The app language of the other version's screens (localeManagerProvider): the main version's choice. */
public final class LocaleManager {
    public final Context context;

    public LocaleManager(Context context) {
        this.context = context;
    }

    /** Index of the app (UI) language chosen on the language screen ("Alphabets"). */
    public final int getAppLanguageIndex() {
        // The package-named file is read in mode 0 (MODE_PRIVATE) on every call, so a new choice
        // shows at once.
        return new SharedPrefsHelper(this.context.getSharedPreferences(this.context.getPackageName(), 0)).getAlphabets();
    }
}
