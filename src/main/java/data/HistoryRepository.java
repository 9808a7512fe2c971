package data;

import app.translation.db.PhraseDao;

/** The translation history (translation_table of the app's Room database). */
public final class HistoryRepository {
    /**
     * Exposed as is: callers query the DAO directly and this class adds nothing.
     */
    public final PhraseDao dao;

    public HistoryRepository(PhraseDao dao) {
        this.dao = dao;
    }
}
