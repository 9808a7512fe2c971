package repository;

import app.translation.db.PhraseDao;

/** Saved translations (translation_table of the app's Room database). */
public final class TranslationRepository {
    /**
     * It is set once at construction, and the repository keeps nothing else.
     */
    public final PhraseDao dao;

    public TranslationRepository(PhraseDao dao) {
        this.dao = dao;
    }
}
