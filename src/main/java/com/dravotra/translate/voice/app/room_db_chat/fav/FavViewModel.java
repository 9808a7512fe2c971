/*
 * View model over the favourites table. favList streams the rows of fav_table with the newest id
 * first and is re-queried whenever the table changes. insertFavourite writes one row synchronously
 * through the DAO's insertion adapter.
 */
package com.dravotra.translate.voice.app.room_db_chat.fav;

import queries.QueryCallable;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.favorite.db.ConversationDao;

import app.favorite.db.FavEntity;

import app.listeners.ParamChecks;

import androidx.room.CoroutinesRoom;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.favorite.db.FavInsertionAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.lifecycle.FlowLiveDataConversions;

public final class FavViewModel extends ViewModel {

    public final ConversationDao favDao;
    public final LiveData favList;

    public FavViewModel(ConversationDao myFavDao) {
        super();
        ParamChecks.checkNotNullParameter(myFavDao, "myFavDao");

        this.favDao = myFavDao;

        this.favList = FlowLiveDataConversions.asLiveData(
                CoroutinesRoom.createFlow(
                        myFavDao.__db, false,
                        new String[]{"fav_table"},
                        new QueryCallable(
                                myFavDao,
                                13,
                                RoomSQLiteQuery.acquire("SELECT * FROM fav_table ORDER BY id DESC", 0)
                        )
                )
        );
    }

    /**
     * Runs the insert on the calling thread and returns the new row id cast to int. executeInsert
     * yields -1 when no row is inserted, and ids above Integer.MAX_VALUE would wrap.
     */
    public final int insertFavourite(FavEntity favouriteTable) {
        ParamChecks.checkNotNullParameter(favouriteTable, "favouriteTable");
        ConversationDao dao = this.favDao;
        RoomDatabase db = dao.__db;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        long id;
        try {
            // Insert inside a transaction and return the new row id
            FavInsertionAdapter adapter = dao.__insertionAdapterOfFavEntity;
            SupportSQLiteStatement statement = adapter.acquire();
            try {
                adapter.bind(statement, favouriteTable);
                id = statement.executeInsert();
            } finally {
                // Released in finally so the adapter's statement goes back for reuse even when
                // bind or insert throws.
                adapter.release(statement);
            }
            db.setTransactionSuccessful();
        } finally {
            // If an exception skips setTransactionSuccessful, ending the transaction rolls the
            // insert back.
            db.endTransaction();
        }
        return (int) id;
    }
}
