package favorites;

import app.favorite.db.FavEntity;

/**
 * A favourite translation as the translation screen builds it; stored as a row of the main
 * version's favourites table (fav_table, app.favorite.db.FavEntity) so it lists with the others.
 */
public final class FavoriteEntity {
    public int id;
    public String inputText;
    public String translatedText;
    public String fromLanguage;
    public String toLanguage;
    public String fromLanguageCode;
    public String toLanguageCode;
    public long fromLanguageId;
    public long toLanguageId;
    public String date;

    public FavoriteEntity() {
    }

    /**
     * from/to become source/target, inputText becomes sourceText and translatedText becomes
     * targetText. id is not copied. A new entity is built on every call.
     */
    public final FavEntity toFavEntity() {
        FavEntity entity = new FavEntity();
        entity.sourceLanguage = this.fromLanguage;
        entity.sourceText = this.inputText;
        entity.sourceLanguageId = this.fromLanguageId;
        entity.sourceLanguageCode = this.fromLanguageCode;
        entity.date = this.date;
        entity.targetLanguage = this.toLanguage;
        entity.targetText = this.translatedText;
        entity.targetLanguageId = this.toLanguageId;
        entity.targetLanguageCode = this.toLanguageCode;
        return entity;
    }
}
