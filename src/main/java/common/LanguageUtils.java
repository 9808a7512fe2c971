package common;

import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.dictionary.LanguageConfig;
import models.Language;
import models.LanguageItem;

/**
 * Languages of the conversation screen: the main version's conversation list
 * (LanguageConfig.getDefaultLanguages(), the list the conversation preferences index), as
 * Language entries with name, flag and speech-recognizer code.
 */
public final class LanguageUtils {
    /**
     * Filled once on first use and returned itself, so a caller that changes it changes it for
     * everyone.
     */
    private static final List<Language> languages = new ArrayList<>();

    private LanguageUtils() {
    }

    public static synchronized List<Language> getLanguages() {
        // An empty source list leaves this empty, and the fill is tried again on the next call.
        if (languages.isEmpty()) {
            // Built in source order, so an index here matches getTranslateCode, getSpeakCode and
            // the saved preference indexes.
            for (LanguageItem item : LanguageConfig.getDefaultLanguages()) {
                languages.add(new Language(item.name, item.flagResId, item.speakAbbr, item.code, item.translateAbbr));
            }
        }
        return languages;
    }

    /** The code the translation server takes for an entry of getLanguages(). */
    public static String getTranslateCode(int index) {
        // Throws IndexOutOfBoundsException for an index outside the list.
        return LanguageConfig.getDefaultLanguages().get(index).translateAbbr;
    }

    /** The text-to-speech code of an entry of getLanguages(); "" when it cannot be spoken. */
    public static String getSpeakCode(int index) {
        String code = LanguageConfig.getDefaultLanguages().get(index).speakAbbr;
        return code == null ? "" : code;
    }

    /** Whether a language code is written right to left. */
    public static boolean isRightToLeft(String code) {
        // Null or empty counts as left to right.
        if (code == null || code.isEmpty()) {
            return false;
        }
        // For example "ar" gives right to left and "en" left to right; a tag that does not parse
        // reads left to right.
        return TextUtils.getLayoutDirectionFromLocale(Locale.forLanguageTag(code)) == View.LAYOUT_DIRECTION_RTL;
    }
}
