/*
 * View model that exposes every row of conversation_table as LiveData and keeps the DAO for other
 * callers.
 */
package com.dravotra.translate.voice.app.room_db_chat;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.listeners.ParamChecks;

import app.conversation.ConversationRepository;

import queries.QueryCallable;

import androidx.room.RoomSQLiteQuery;

import androidx.lifecycle.FlowLiveDataConversions;

import androidx.room.CoroutinesRoom;

public final class MyConversationViewModel extends ViewModel {

    public final ConversationRepository conversationDao;
    public final LiveData conversationList;

    public MyConversationViewModel(ConversationRepository myConversationDao) {
        super();
        ParamChecks.checkNotNullParameter(myConversationDao, "myConversationDao");
        // createFlow re-runs the query each time the invalidation tracker reports a change to
        // conversation_table. asLiveData collects that flow only while the LiveData has active
        // observers, so the list refreshes after any write to the table. The false argument means
        // the query is not wrapped in a transaction.
        this.conversationDao = myConversationDao;

        // Create a LiveData that observes the list of conversations from the DAO
        this.conversationList = FlowLiveDataConversions.asLiveData(
                CoroutinesRoom.createFlow(
                        myConversationDao.__db, false,
                        new String[]{"conversation_table"},
                        new QueryCallable(
                                myConversationDao,
                                12,
                                RoomSQLiteQuery.acquire("SELECT * FROM conversation_table", 0)
                        )
                )
        );
    }
}
