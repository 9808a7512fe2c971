/*
 * Concrete Room database behind MyConversationDatabase. createOpenHelper wires a schema delegate
 * into the SQLite open helper, and createInvalidationTracker registers the three tables whose
 * changes notify observers. The accessors create each DAO once, on first use. No type converters,
 * auto-migration specs or auto-migrations are declared, so those methods return empty collections.
 * onOpened must run once the database is open so that change tracking starts on it.
 */
package com.dravotra.translate.voice.app.room_db_chat;

import android.content.Context;

import app.listeners.ParamChecks;

import app.conversation.ConversationRepository;

import app.favorite.db.ConversationDao;

import app.translation.db.PhraseDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import schema.OpenHelperDelegate;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class MyConversationDatabase_Impl extends MyConversationDatabase {
    public volatile ConversationRepository _conversationDao;

    public volatile PhraseDao _translationDao;

    public volatile ConversationDao _favDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        // The two strings are the schema identity values that RoomOpenHelper compares with the
        // ones stored in the database file when it opens.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new OpenHelperDelegate(this, 1, 1),
                "23294f29c6d785f5f52f64e34422762e", "3b38aabb0fa1b8fc29edb5221de11a6f");
        final Context _context = config.context;
        ParamChecks.checkNotNullParameter(_context, "context");
        // The two false flags turn off the no-backup directory and data-loss recovery options of
        // the helper configuration.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig =
                new SupportSQLiteOpenHelper.Configuration(_context, config.name, _openCallback, false, false);
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // The table names listed here must match the schema; a write to any of them is what makes
        // the Flow queries in the view models run again.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "conversation_table","translation_table","fav_table");
    }

    @Override
    public final Map getRequiredTypeConverters() {
        final HashMap _typeConvertersMap = new HashMap();
        _typeConvertersMap.put(ConversationRepository.class, Collections.emptyList());
        _typeConvertersMap.put(PhraseDao.class, Collections.emptyList());
        _typeConvertersMap.put(ConversationDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        final HashSet _autoMigrationSpecsSet = new HashSet();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List getAutoMigrations(final Map autoMigrationSpecs) {
        final List _autoMigrations = new ArrayList();
        return _autoMigrations;
    }

    @Override
    public final void clearAllTables() {
        // Deletes the rows of the same three tables the tracker watches.
        performClear(false, "conversation_table", "translation_table", "fav_table");
    }

    /** Called by the schema delegate when the database is open: starts table change tracking. */
    public final void onOpened(final SupportSQLiteDatabase db) {
        // Keeps the open connection in the base class field before tracking starts on it.
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    @Override
    public final ConversationRepository conversationDao() {
        // Double-checked locking: the volatile read skips the lock once the DAO exists, and the
        // second null check inside the lock stops concurrent first callers from creating two
        // instances. The other two accessors follow the same pattern.
        if (_conversationDao != null) {
            return _conversationDao;
        } else {
            synchronized(this) {
                if(_conversationDao == null) {
                    _conversationDao = new ConversationRepository(this);
                }
                return _conversationDao;
            }
        }
    }

    @Override
    public final PhraseDao translationDao() {
        if (_translationDao != null) {
            return _translationDao;
        } else {
            synchronized(this) {
                if(_translationDao == null) {
                    _translationDao = new PhraseDao(this);
                }
                return _translationDao;
            }
        }
    }

    @Override
    public final ConversationDao favDao() {
        if (_favDao != null) {
            return _favDao;
        } else {
            synchronized(this) {
                if(_favDao == null) {
                    _favDao = new ConversationDao(this);
                }
                return _favDao;
            }
        }
    }
}
