package app.billing;

import android.content.SharedPreferences;

import app.listeners.ParamChecks;

/**
 * Typed access to one SharedPreferences file. The many aliases below read only a few keys, so
 * changing a key or a default changes every alias that reads it.
 */
public final class SharedPrefsHelper {

    public final SharedPreferences preferences;
    /** The same preferences under the name most callers read them by. */
    public final SharedPreferences prefs;

    public SharedPrefsHelper(SharedPreferences prefs) {
        ParamChecks.checkNotNullParameter(prefs, "sharedPreferences");
        this.preferences = prefs;
        this.prefs = prefs;
    }

    public boolean isDarkTheme() {
        return this.preferences.getBoolean("DarkTheme", false);
    }

    public float getSpeechSpeed() {
        return this.preferences.getFloat("SpeechSpeedValue", 1.0f);
    }

    public int getAlphabets() {
        return this.preferences.getInt("Alphabets", 0);
    }

    /**
     * The default 109 is the same as the default of SpinnerValueTo.
     */
    public int getDailyUses() {
        return this.preferences.getInt("DailyUses", 109);
    }


    public int getSpinnerValueFrom() {
        return this.preferences.getInt("SpinnerValueFrom", -1);
    }


    public int getSpinnerValueFromConversation() {
        return this.preferences.getInt("SpinnerValueFromConversationNew", 60);
    }


    public int getSpinnerValueTo() {
        return this.preferences.getInt("SpinnerValueTo", 109);
    }


    public int getSpinnerValueToConversation() {
        return this.preferences.getInt("SpinnerValueToConversationNew", 165);
    }

    /**
     * Defaults to false, so a fresh install counts as unpaid until a purchase query or an
     * acknowledgement sets the flag.
     */
    public boolean isPaid() {
        return this.preferences.getBoolean("ispaid", false);
    }

    public void setPaid(boolean isPaid) {
        // apply() writes to disk in the background, but SharedPreferences updates its in-memory
        // values first, so isPaid() right after already sees the new value.
        this.preferences.edit().putBoolean("ispaid", isPaid).apply();
    }

    public void setSpinnerValueFrom(int spinnerFrom) {
        this.preferences.edit().putInt("SpinnerValueFrom", spinnerFrom).apply();
    }

    /**
     * Returns a new editor each time; the caller must apply or commit it, or the changes are lost.
     */
    public SharedPreferences.Editor edit() {
        return this.preferences.edit();
    }

    // ---- theme ("DarkTheme") under the names the screens read it by ----

    public boolean isDarkMode() {
        return isDarkTheme();
    }

    public boolean isNightMode() {
        return isDarkTheme();
    }

    // ---- purchase ("ispaid") ----

    public boolean isPremium() {
        return isPaid();
    }

    public boolean isPurchased() {
        return isPaid();
    }

    public boolean isPremiumUser() {
        return isPaid();
    }

    /** Written by the splash screen while it waits (true) and once it has gone on (false). */
    public void setSplashState(boolean state) {
        this.preferences.edit().putBoolean("splashState", state).apply();
    }

    // ---- app (UI) language: index into AppUtils.languages, key "Alphabets" ----

    public int getLanguageIndex() {
        return getAlphabets();
    }

    public int getLocaleIndex() {
        return getAlphabets();
    }

    public int getCurrentIndex() {
        return getAlphabets();
    }

    // ---- daily-use target language: index into LanguageConfig.getExtendedLanguages(), key "DailyUses" ----

    public int getSelectedLanguageIndex() {
        return getDailyUses();
    }

    public int getSelectedExtendedIndex() {
        return getDailyUses();
    }

    public int getSelectedIndex() {
        return getDailyUses();
    }

    public int getSingleLanguage() {
        return getDailyUses();
    }

    // ---- translator languages: indexes into LanguageConfig.getExtendedLanguages(); from is -1 for auto-detect ----

    public int getFromLanguage() {
        return getSpinnerValueFrom();
    }

    public int getSourceIndex() {
        return getSpinnerValueFrom();
    }

    public int getInputLanguage() {
        return getSpinnerValueFrom();
    }

    public int getFirstLanguageIndex() {
        return getSpinnerValueFrom();
    }

    public void setFromIndex(int index) {
        setSpinnerValueFrom(index);
    }

    public void setFromLanguage(int index) {
        setSpinnerValueFrom(index);
    }

    public void setInputLanguage(int index) {
        setSpinnerValueFrom(index);
    }

    public int getToLanguage() {
        return getSpinnerValueTo();
    }

    public int getTargetIndex() {
        return getSpinnerValueTo();
    }

    public int getOutputLanguage() {
        return getSpinnerValueTo();
    }

    // ---- conversation languages: indexes into LanguageConfig.getDefaultLanguages() ----

    public int getFromIndex() {
        return getSpinnerValueFromConversation();
    }

    // TranslateTask names the languages from the task's side: langIndex 1 (the first mic,
    // ActivityResultHandler case 0) translates "second" -> "first", so "second" is the from side.
    public int getFirstSpeakerLanguage() {
        return getSpinnerValueToConversation();
    }

    public int getConversationFromIndex() {
        return getSpinnerValueFromConversation();
    }

    public int getAltFromLanguage() {
        return getSpinnerValueFromConversation();
    }

    public int getToIndex() {
        return getSpinnerValueToConversation();
    }

    /**
     * Reads the From key, mirroring getFirstSpeakerLanguage, which reads the To key.
     */
    public int getSecondSpeakerLanguage() {
        return getSpinnerValueFromConversation();
    }

    public int getConversationToIndex() {
        return getSpinnerValueToConversation();
    }

    public int getAltToLanguage() {
        return getSpinnerValueToConversation();
    }

    // ---- the translator languages under the names the object detector screen reads them by ----

    public int getSourceLanguageIndex() {
        return getSpinnerValueFrom();
    }

    public int getTargetLanguageIndex() {
        return getSpinnerValueTo();
    }
}
