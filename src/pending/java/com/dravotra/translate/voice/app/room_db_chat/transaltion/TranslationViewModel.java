package com.dravotra.translate.voice.app.room_db_chat.transaltion;

import queries.QueryCallable;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.listeners.ParamChecks;

import app.translation.db.PhraseDao;

import room.RoomSQLiteQuery;

import livedata.Checks;

import flows.RoomFlows;

public final class TranslationViewModel extends ViewModel {

    public final PhraseDao translationDao;
    public final LiveData translationList;

    public TranslationViewModel(PhraseDao translationDao) {
        super();
        ParamChecks.checkNotNullParameter(translationDao, "translationDao");

        this.translationDao = translationDao;

        // Newest translations first, refreshed whenever translation_table changes; 14 chooses the
        // row mapping.
        this.translationList = Checks.asLiveData(
                RoomFlows.createFlow(
                        translationDao.__db,
                        new String[]{"translation_table"},
                        new QueryCallable(
                                translationDao,
                                14,
                                RoomSQLiteQuery.acquire(0, "SELECT * FROM translation_table ORDER BY id DESC")
                        )
                )
        );
    }
}
