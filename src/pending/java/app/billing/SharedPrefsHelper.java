package app.billing;

import android.content.SharedPreferences;

import app.listeners.ParamChecks;

public final class SharedPrefsHelper {

    public final SharedPreferences preferences;

    public SharedPrefsHelper(SharedPreferences prefs) {
        ParamChecks.checkNotNullParameter(prefs, "sharedPreferences");
        this.preferences = prefs;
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

    public boolean isPaid() {
        return this.preferences.getBoolean("ispaid", false);
    }

    public void setPaid(boolean isPaid) {
        this.preferences.edit().putBoolean("ispaid", isPaid).apply();
    }

    public void setSpinnerValueFrom(int spinnerFrom) {
        this.preferences.edit().putInt("SpinnerValueFrom", spinnerFrom).apply();
    }
}
