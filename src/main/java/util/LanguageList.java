package util;

import java.util.ArrayList;
import java.util.List;

import app.dictionary.LanguageConfig;

import models.Language;
import models.LanguageItem;

/**
 * The translator's language table of this generation's screens: the main version's translator
 * list (LanguageConfig.getExtendedLanguages) in the same order, so the stored "from" and "to"
 * indexes (SpinnerValueFrom / SpinnerValueTo) point at the same language in both.
 */
public final class LanguageList {
    private static List<Language> languages;

    private LanguageList() {
    }

    /**
     * synchronized, so concurrent first calls build the list only once. Later calls return that
     * same list.
     */
    public static synchronized List<Language> getLanguages() {
        if (languages == null) {
            List<Language> list = new ArrayList<>();
            for (LanguageItem item : LanguageConfig.getExtendedLanguages()) {
                // Order is kept, so index i here names the same language as index i in the
                // extended list.
                list.add(new Language(item.name, item.flagResId, item.speakAbbr, item.code, item.translateAbbr));
            }
            languages = list;
        }
        return languages;
    }
}
