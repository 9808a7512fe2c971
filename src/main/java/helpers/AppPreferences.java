package helpers;

import android.content.SharedPreferences;

import app.billing.SharedPrefsHelper;

/**
 * The other version's preference wrapper (one singleton, appPreferencesProvider and
 * preferencesProvider). It reads the main version's preference file through SharedPrefsHelper, so
 * theme, purchase ("ispaid"), languages and speech speed are the ones the main screens set. The
 * daily-use phrase screens read it as storage.AppPreferences.
 */
public class AppPreferences extends storage.AppPreferences {
    public final SharedPrefsHelper prefsHelper;
    public final SharedPreferences sharedPreferences;
    /** The same preferences under the name the screen bases read them by. */
    public final SharedPreferences preferences;

    /**
     * sharedPreferences and preferences are the same object as the helper's, so a write through
     * any of them is seen by all three.
     */
    public AppPreferences(SharedPrefsHelper prefsHelper) {
        super(prefsHelper);
        this.prefsHelper = prefsHelper;
        this.sharedPreferences = prefsHelper.preferences;
        this.preferences = prefsHelper.preferences;
    }

    public boolean isPremium() {
        return this.prefsHelper.isPremium();
    }

    public boolean isDarkMode() {
        return this.prefsHelper.isDarkTheme();
    }

    /** The app (UI) language, index into the app languages ("Alphabets"). */
    public int getAppLanguageIndex() {
        return this.prefsHelper.getAlphabets();
    }

    /** The daily-use language ("DailyUses"). */
    public int getSelectedLanguageIndex() {
        return this.prefsHelper.getDailyUses();
    }

    /** The translator's from-language; -1 is auto-detect. */
    public int getFromLanguageIndex() {
        return this.prefsHelper.getSpinnerValueFrom();
    }

    /**
     * This goes through the helper, while setToLanguageIndex writes its key directly.
     */
    public void setFromLanguageIndex(int index) {
        this.prefsHelper.setSpinnerValueFrom(index);
    }

    public int getToLanguageIndex() {
        return this.prefsHelper.getSpinnerValueTo();
    }

    public void setToLanguageIndex(int index) {
        // apply() saves in the background, but the in-memory value changes before it returns, so
        // an immediate read sees the new index.
        this.sharedPreferences.edit().putInt("SpinnerValueTo", index).apply();
    }

    /** The same two languages under the names the onboarding screen uses. */
    public int getFromLangIndex() {
        return getFromLanguageIndex();
    }

    public void setFromLangIndex(int index) {
        setFromLanguageIndex(index);
    }

    public int getToLangIndex() {
        return getToLanguageIndex();
    }

    public void setToLangIndex(int index) {
        setToLanguageIndex(index);
    }

    /** The conversation's two languages. */
    public int getInputLanguageIndex() {
        return this.prefsHelper.getSpinnerValueFromConversation();
    }

    public int getOutputLanguageIndex() {
        return this.prefsHelper.getSpinnerValueToConversation();
    }

    /** Speech speed, shared with the main version's playback-speed screen. */
    public float getSpeechRate() {
        return this.prefsHelper.getSpeechSpeed();
    }

    public void setSpeechRate(float rate) {
        // This writes SpeechSpeedValue directly with apply(); the in-memory value is updated at
        // once.
        this.sharedPreferences.edit().putFloat("SpeechSpeedValue", rate).apply();
    }

    public int getSpeechRateIndex() {
        // Position 3 is returned when the key was never written.
        return this.sharedPreferences.getInt("SpeechSpeedPos", 3);
    }

    public void setSpeechRateIndex(int index) {
        this.sharedPreferences.edit().putInt("SpeechSpeedPos", index).apply();
    }

    public int getCredits() {
        // Returns 0 when no credits were ever stored.
        return this.sharedPreferences.getInt("Credits", 0);
    }

    /** The translator's full-screen hint shows until the first full-screen tap. */
    public void markFullScreenClicked() {
        // This only ever sets the flag to true; nothing in this class clears it.
        this.sharedPreferences.edit().putBoolean("isFirstClickFullScreen", true).apply();
    }
}
