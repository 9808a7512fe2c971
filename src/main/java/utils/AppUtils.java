package utils;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import java.util.List;

import app.dictionary.KeyboardHelper;
import databinding.TranslationContentBinding;
import helpers.AppPreferences;
import models.HistoryItem;
import models.Language;
import util.LanguageList;

/** State shared between the translation screen and the screens that open it. */
public final class AppUtils {
    /** True when no speech is playing, so a speak tap starts speech (false: the tap stops it). */
    public static boolean canSpeak = true;
    /** The text last typed in the translation input, as sent to the translator. */
    public static String inputText = "";
    /** Set with historyItem before the translation screen opens an entry from history. */
    public static boolean openedFromHistory = false;
    public static HistoryItem historyItem;
    public static boolean zoomOpened = false;

    private AppUtils() {
    }

    public static String getInputText() {
        return inputText;
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Long text for the zoom screen goes through the static holder it reads. */
    public static void setZoomText(String text) {
        // This writes app.dictionary.AppUtils.selectedLanguageName whatever the field's name says,
        // because that field is where the zoom screen reads the text.
        app.dictionary.AppUtils.selectedLanguageName = text;
    }

    public static void tintDrawable(Drawable drawable, int color) {
        if (drawable != null) {
            // SRC_IN keeps the drawable's shape and alpha and replaces its colours with the given
            // one. A null drawable is skipped.
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Resets the input speak views and sets the keyboard locale to the from-language's voice code
     * ("pt-BR" -> pt/BR); auto-detect and codes without a region fall back to en/US.
     */
    public static void refreshSpeakViews(KeyboardHelper keyboardHelper, AppPreferences preferences, TranslationContentBinding content) {
        // 8 is View.GONE and 0 is View.VISIBLE, so the progress and the label hide and the speak
        // icon shows.
        content.inputSpeakProgress.setVisibility(8);
        content.tvInputSpeak.setVisibility(8);
        content.ivInputSpeak.setVisibility(0);
        String voiceCode = "";
        int fromIndex = preferences.getFromLanguageIndex();
        List<Language> languages = LanguageList.getLanguages();
        // An index outside the list, such as -1 for auto-detect, leaves the code empty, which
        // falls back to en/US below.
        if (fromIndex >= 0 && fromIndex < languages.size()) {
            voiceCode = languages.get(fromIndex).voiceCode;
        }
        // The views are reset even without a keyboard helper; only the locale update is skipped.
        if (keyboardHelper == null) {
            return;
        }
        if (voiceCode != null && voiceCode.contains("-")) {
            // The limit of 2 keeps any further hyphens in the region part: "zh-Hant-TW" gives zh
            // and Hant-TW.
            String[] parts = voiceCode.split("-", 2);
            keyboardHelper.postLocaleUpdate(content.etInput, parts[0], parts[1]);
        } else {
            keyboardHelper.postLocaleUpdate(content.etInput, "en", "US");
        }
    }
}
