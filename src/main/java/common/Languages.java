package common;

import java.util.List;

import app.dictionary.LanguageConfig;
import models.LanguageItem;

/** The language list of the speech-to-text editor: the main version's default languages. */
public final class Languages {
    private Languages() {
    }

    /**
     * Same source and order as LanguageUtils.getLanguages(), so indexes match.
     */
    public static List<LanguageItem> getAll() {
        return LanguageConfig.getDefaultLanguages();
    }
}
