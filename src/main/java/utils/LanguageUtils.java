package utils;

import java.util.ArrayList;
import java.util.List;

import app.dictionary.LanguageConfig;
import models.Language;
import models.LanguageItem;
import storage.AppPreferences;

/**
 * The translator's language table of the language-selection and daily-use screens: the main
 * version's translator list (LanguageConfig.getExtendedLanguages) in the same order, so a stored
 * index points at the same language in both versions (27 is English).
 */
public final class LanguageUtils {
    private static final List<Language> languages = new ArrayList<>();

    private LanguageUtils() {
    }

    /**
     * The list is filled once, on the first call; synchronized so that two threads never both fill
     * it. The same list object is always returned, so a change by one caller is seen by all.
     */
    public static synchronized List<Language> getLanguages() {
        if (languages.isEmpty()) {
            for (LanguageItem item : LanguageConfig.getExtendedLanguages()) {
                languages.add(new Language(item.name, item.flagResId, item.speakAbbr, item.code, item.translateAbbr));
            }
        }
        return languages;
    }

    /**
     * Adds the language to the recent list of the slot (0 = translate from, 1 = translate to,
     * 2 = daily uses) through the main version's LanguageConfig.saveLanguage; runs in the background.
     */
    public static void saveLanguage(AppPreferences prefs, Language language, int slot) {
        LanguageConfig.saveLanguage(prefs.dailyPrefsHelper, language, slot);
    }
}
