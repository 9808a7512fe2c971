package storage;

import android.content.Context;
import android.content.SharedPreferences;

import app.billing.SharedPrefsHelper;

/**
 * Preferences of the daily-use phrase screens (appPreferencesProvider; helpers.AppPreferences
 * extends it). It reads the main version's preference file through SharedPrefsHelper: theme,
 * purchase ("ispaid") and speech speed are the main screens' own. The phrases are translated into
 * two daily languages, both indexes into LanguageUtils.getLanguages(): the second one is the main
 * version's daily-use language ("DailyUses", default Spanish), the first one is kept beside it
 * ("DailyFirstLang", default English).
 */
public class AppPreferences {
    public final SharedPreferences dailyPrefs;
    public final SharedPrefsHelper dailyPrefsHelper;

    public AppPreferences(Context context) {
        // The same file as the main version's SharedPrefsHelper binding: named after the package.
        this(new SharedPrefsHelper(context.getSharedPreferences(context.getPackageName(), 0)));
    }

    public AppPreferences(SharedPrefsHelper prefsHelper) {
        this.dailyPrefsHelper = prefsHelper;
        // The helper and the raw preferences are the same file, so a write through one is seen
        // through the other.
        this.dailyPrefs = prefsHelper.preferences;
    }

    public boolean isDarkTheme() {
        return this.dailyPrefsHelper.isDarkTheme();
    }

    public boolean isPremiumUser() {
        return this.dailyPrefsHelper.isPremiumUser();
    }

    public float getSpeechSpeed() {
        return this.dailyPrefsHelper.getSpeechSpeed();
    }

    public void setSpeechSpeed(float speed) {
        // This writes straight to the shared file. apply() stores to disk later, but reads see the
        // new value at once.
        this.dailyPrefs.edit().putFloat("SpeechSpeedValue", speed).apply();
    }

    public int getDailyFirstLangIndex() {
        // 27 is returned only while nothing has been saved.
        return this.dailyPrefs.getInt("DailyFirstLang", 27);
    }

    public void setDailyFirstLangIndex(int index) {
        this.dailyPrefs.edit().putInt("DailyFirstLang", index).apply();
    }

    public int getDailySecondLangIndex() {
        // This is read through the helper, while the setter below writes the raw "DailyUses" key.
        return this.dailyPrefsHelper.getDailyUses();
    }

    public void setDailySecondLangIndex(int index) {
        this.dailyPrefs.edit().putInt("DailyUses", index).apply();
    }
}
