/*
 * View model that exposes the rows of translation_table as LiveData, newest id first.
 */
package com.dravotra.translate.voice.app.room_db_chat.transaltion;

import queries.QueryCallable;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.listeners.ParamChecks;

import app.translation.db.PhraseDao;

import androidx.room.RoomSQLiteQuery;

import androidx.lifecycle.FlowLiveDataConversions;

import androidx.room.CoroutinesRoom;

public final class TranslationViewModel extends ViewModel {

    public final PhraseDao translationDao;
    public final LiveData translationList;

    public TranslationViewModel(PhraseDao translationDao) {
        super();
        ParamChecks.checkNotNullParameter(translationDao, "translationDao");

        this.translationDao = translationDao;

        // Room re-runs the query whenever translation_table is written, and asLiveData collects
        // the flow while the LiveData is observed, so observers get the updated list after each
        // insert or delete. The DAO is also kept in a public field for direct calls.
        this.translationList = FlowLiveDataConversions.asLiveData(
                CoroutinesRoom.createFlow(
                        translationDao.__db, false,
                        new String[]{"translation_table"},
                        new QueryCallable(
                                translationDao,
                                14,
                                RoomSQLiteQuery.acquire("SELECT * FROM translation_table ORDER BY id DESC", 0)
                        )
                )
        );
    }
}
