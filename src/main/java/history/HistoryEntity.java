package history;

import app.translation.db.TranslationEntity;

/**
 * A history row as the translation screen builds it; stored in the main version's translation
 * history table (app.translation.db.TranslationEntity) so History lists it.
 */
public final class HistoryEntity {
    public String date;
    public String fromLanguage;
    public String fromLanguageCode;
    public long fromLanguageId;
    public String toLanguage;
    public String toLanguageCode;
    public long toLanguageId;
    public String inputText;
    public String translatedText;

    public HistoryEntity() {
    }

    /**
     * from/to become fromName/toName and fromCode/toCode, and the language ids go into fromIndex
     * and toIndex. A new entity is built on every call.
     */
    public final TranslationEntity toTranslationEntity() {
        TranslationEntity entity = new TranslationEntity();
        entity.fromName = this.fromLanguage;
        entity.sourceText = this.inputText;
        entity.fromIndex = this.fromLanguageId;
        entity.fromCode = this.fromLanguageCode;
        entity.dateTime = this.date;
        entity.toName = this.toLanguage;
        entity.translatedText = this.translatedText;
        entity.toIndex = this.toLanguageId;
        entity.toCode = this.toLanguageCode;
        return entity;
    }
}
