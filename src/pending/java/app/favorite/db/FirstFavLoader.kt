/*
 * Reads one row of fav_table on the caller's dispatcher and copies its columns into a new
 * FavEntity. It then switches to the main dispatcher and passes that entity to the callback, or
 * null when the table is empty. The cursor and the pooled query are freed in a finally block
 * before the switch.
 */
package app.favorite.db

import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import com.dravotra.translate.voice.app.room_db_chat.fav.FavViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Loads the first saved favourite (or null) and hands it to the callback on the main thread.
suspend fun FirstFavLoader(fViewModel: FavViewModel, callback: (FavEntity?) -> Unit) {
    val dao = fViewModel.favDao
    // There is no ORDER BY, so the row is whichever one SQLite returns first; the argument count
    // is 0 because the SQL has no ? placeholders.
    val query = RoomSQLiteQuery.acquire("Select * FROM fav_table LIMIT 1", 0)
    val database = dao.database
    // Room throws here if this runs inside a suspending transaction, because this blocking read
    // would not be part of it.
    database.assertNotSuspendingTransaction()
    val cursor = DBUtil.query(database, query, false, null)
    val historyItem: FavEntity? = try {
        // Indexes are looked up before moveToFirst, so a missing column throws even on an empty
        // table, and the callback is then never called.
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
            val item = FavEntity()
            item.id = cursor.getInt(idIndex)
            item.fromLangName = if (cursor.isNull(fromLangNameIndex)) null else cursor.getString(fromLangNameIndex)
            item.fromText = if (cursor.isNull(fromTextIndex)) null else cursor.getString(fromTextIndex)
            // Each nullable column is checked with isNull first, so a SQL NULL becomes Kotlin null
            // and not a value read from the cursor.
            item.fromImagePosition = if (cursor.isNull(fromImagePositionIndex)) null else cursor.getLong(fromImagePositionIndex)
            item.fromTranslationAbbrCode = if (cursor.isNull(fromAbbrCodeIndex)) null else cursor.getString(fromAbbrCodeIndex)
            item.dateTime = if (cursor.isNull(dateTimeIndex)) null else cursor.getString(dateTimeIndex)
            item.toLangName = if (cursor.isNull(toLangNameIndex)) null else cursor.getString(toLangNameIndex)
            item.toText = if (cursor.isNull(toTextIndex)) null else cursor.getString(toTextIndex)
            item.toImagePosition = if (cursor.isNull(toImagePositionIndex)) null else cursor.getLong(toImagePositionIndex)
            item.toTranslationAbbrCode = if (cursor.isNull(toAbbrCodeIndex)) null else cursor.getString(toAbbrCodeIndex)
            // isPlaying is stored as an integer: 0 maps to false, and any other value, such as 1,
            // maps to true.
            item.isPlaying = cursor.getInt(isPlayingIndex) != 0
            item
        } else {
            null
        }
    } finally {
        // This runs whether the mapping succeeds or throws; release returns the query to Room's
        // pool, so the query must not be used after this.
        cursor.close()
        query.release()
    }
    // Only the callback moves to Main; the read above runs on whatever dispatcher the caller is
    // using.
    withContext(Dispatchers.Main) {
        callback(historyItem)
    }
}
