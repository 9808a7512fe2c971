/*
 * Room database declaration with one abstract accessor per DAO; the generated implementation
 * supplies instances created on first use.
 */
package com.dravotra.translate.voice.app.room_db_chat;

import app.conversation.ConversationRepository;

import app.favorite.db.ConversationDao;

import app.translation.db.PhraseDao;

import androidx.room.RoomDatabase;

public abstract class MyConversationDatabase extends RoomDatabase {
    public abstract ConversationRepository conversationDao();
    public abstract PhraseDao translationDao();
    public abstract ConversationDao favDao();
}
