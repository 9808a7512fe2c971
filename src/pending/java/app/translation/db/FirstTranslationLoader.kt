/*
 * Reads one row of translation_table on the caller's dispatcher and copies its columns into a new
 * TranslationEntity. It then switches to the main dispatcher and gives that entity to the
 * callback, or null when the table has no rows. The cursor and the pooled query are released in a
 * finally block first, so an exception during mapping propagates and the callback is skipped.
 */
package app.translation.db

import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import com.dravotra.translate.voice.app.room_db_chat.transaltion.TranslationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Loads the first saved translation (or null) and hands it to the callback on the main thread.
suspend fun FirstTranslationLoader(tViewModel: TranslationViewModel, callback: (TranslationEntity?) -> Unit) {
    val dao = tViewModel.translationDao
    // Without ORDER BY, LIMIT 1 yields whichever row SQLite reads first; the count 0 matches the
    // absence of bound arguments.
    val query = RoomSQLiteQuery.acquire("Select * FROM translation_table LIMIT 1", 0)
    val database = dao.database
    // Room throws if this is called inside a suspending transaction, since this blocking query
    // would run outside it.
    database.assertNotSuspendingTransaction()
    val cursor = DBUtil.query(database, query, false, null)
    val historyItem: TranslationEntity? = try {
        // Every index is resolved up front and throws IllegalArgumentException for a missing
        // column, even when the table is empty.
        val idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id")
        val fromLangNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fromLangName")
        val fromTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fromText")
        val fromImagePositionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fromImagePosition")
        val fromAbbrCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fromTranslationAbbrCode")
        val dateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateTime")
        val toLangNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "toLangName")
        val toTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "toText")
        val toImagePositionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "toImagePosition")
        val toAbbrCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "toTranslationAbbrCode")
        val isPlayingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPlaying")
        if (cursor.moveToFirst()) {
            val item = TranslationEntity()
            item.id = cursor.getInt(idIndex)
            item.fromLangName = if (cursor.isNull(fromLangNameIndex)) null else cursor.getString(fromLangNameIndex)
            item.fromText = if (cursor.isNull(fromTextIndex)) null else cursor.getString(fromTextIndex)
            // Image positions are nullable Longs, so NULL stays null rather than being read as a
            // number.
            item.fromImagePosition = if (cursor.isNull(fromImagePositionIndex)) null else cursor.getLong(fromImagePositionIndex)
            item.fromTranslationAbbrCode = if (cursor.isNull(fromAbbrCodeIndex)) null else cursor.getString(fromAbbrCodeIndex)
            item.dateTime = if (cursor.isNull(dateTimeIndex)) null else cursor.getString(dateTimeIndex)
            item.toLangName = if (cursor.isNull(toLangNameIndex)) null else cursor.getString(toLangNameIndex)
            item.toText = if (cursor.isNull(toTextIndex)) null else cursor.getString(toTextIndex)
            item.toImagePosition = if (cursor.isNull(toImagePositionIndex)) null else cursor.getLong(toImagePositionIndex)
            item.toTranslationAbbrCode = if (cursor.isNull(toAbbrCodeIndex)) null else cursor.getString(toAbbrCodeIndex)
            // isPlaying is an integer column: 0 becomes false, and any non-zero value becomes
            // true.
            item.isPlaying = cursor.getInt(isPlayingIndex) != 0
            item
        } else {
            null
        }
    } finally {
        // This runs on success and on failure alike; after release, the pooled query may be reused
        // by Room and must not be touched here.
        cursor.close()
        query.release()
    }
    // The callback alone runs on Main; the database read above stayed on the caller's dispatcher.
    withContext(Dispatchers.Main) {
        callback(historyItem)
    }
}
