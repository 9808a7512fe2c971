package runnables;

import android.os.Build;
import android.os.LocaleList;
import android.widget.EditText;

import java.util.Locale;

import app.dictionary.KeyboardHelper;

/**
 * Posted to an input field by KeyboardHelper.postLocaleUpdate (kind 8): asks the keyboard for the
 * language of the field (language and country code, e.g. "en", "US") and restarts the input so
 * the keyboard picks it up.
 */
public final class LambdaRunnable implements Runnable {
    public final EditText editText;
    public final String language;
    public final String country;
    public final KeyboardHelper keyboardHelper;
    public final int kind;

    public LambdaRunnable(EditText editText, String language, String country, KeyboardHelper keyboardHelper, int kind) {
        this.editText = editText;
        this.language = language;
        this.country = country;
        this.keyboardHelper = keyboardHelper;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            // setImeHintLocales exists only from API 24, so older devices get just the input
            // restart.
            if (Build.VERSION.SDK_INT >= 24) {
                this.editText.setImeHintLocales(new LocaleList(new Locale(this.language, this.country)));
            }
            // The keyboard reads hint locales when input starts, so the field is restarted for the
            // new locale to take effect.
            this.keyboardHelper.inputMethodManager.restartInput(this.editText);
        } catch (Exception ignored) {
        }
    }
}
