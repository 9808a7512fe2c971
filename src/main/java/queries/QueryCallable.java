package queries;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.conversation.ConversationRepository;
import app.favorite.db.ConversationDao;
import app.translation.db.PhraseDao;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * The query of a list observed through CoroutinesRoom.createFlow (as Room generates it for a DAO
 * method returning Flow/LiveData of a list): runs the query on each table change and maps the
 * rows with the DAO. kind 12 reads conversation_table, 13 fav_table, 14 translation_table. The
 * pooled query is released when the flow is done with it (finalize, as in generated code).
 */
public final class QueryCallable implements Callable<List<?>> {
    public final Object dao;
    public final int kind;
    public final RoomSQLiteQuery query;

    public QueryCallable(Object dao, int kind, RoomSQLiteQuery query) {
        this.dao = dao;
        this.kind = kind;
        this.query = query;
    }

    @Override
    public List<?> call() {
        // Kind picks the DAO, and any kind other than 12 or 13 is treated as the translation DAO,
        // so dao must match the kind or the cast throws.
        switch (this.kind) {
            case 12: {
                ConversationRepository conversationDao = (ConversationRepository) this.dao;
                // The cursor is read in place, without copying, and cannot be cancelled. The
                // finally block closes it even when mapping the rows throws.
                Cursor cursor = DBUtil.query(conversationDao.__db, this.query, false, null);
                try {
                    return conversationDao.readRows(cursor);
                } finally {
                    cursor.close();
                }
            }
            case 13: {
                ConversationDao favDao = (ConversationDao) this.dao;
                Cursor cursor = DBUtil.query(favDao.__db, this.query, false, null);
                try {
                    return favDao.readRows(cursor);
                } finally {
                    cursor.close();
                }
            }
            default: {
                PhraseDao translationDao = (PhraseDao) this.dao;
                Cursor cursor = DBUtil.query(translationDao.__db, this.query, false, null);
                try {
                    return translationDao.readRows(cursor);
                } finally {
                    cursor.close();
                }
            }
        }
    }

    @Override
    protected void finalize() {
        this.query.release();
    }
}
