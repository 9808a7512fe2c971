package storage;

import app.translation.db.PhraseDao;

/** The translation history (translation_table of the app's Room database). */
public final class HistoryStore {
    public final PhraseDao dao;

    public HistoryStore(PhraseDao dao) {
        // The DAO is held as given. This class opens nothing.
        this.dao = dao;
    }
}
