package app.favorite.db

import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import com.dravotra.translate.voice.app.room_db_chat.fav.FavViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Checks whether a favourite with the given translated text is saved and reports it on the main thread.
suspend fun FavExistsChecker(
    fViewModel: FavViewModel,
    frmTxt: String?,
    callback: (Boolean) -> Unit
) {
    // Reports true only when a matching row exists and its first column is non-zero. A null frmTxt
    // binds NULL, and `toText = NULL` never matches in SQL, so the result is false.
    val dao = fViewModel.favDao
    val query = RoomSQLiteQuery.acquire("Select * FROM fav_table WHERE toText = ?", 1)
    if (frmTxt == null) {
        query.bindNull(1)
    } else {
        query.bindString(1, frmTxt)
    }
    val database = dao.database
    database.assertNotSuspendingTransaction()
    val cursor = DBUtil.query(database, query, false, null)
    var isExist = false
    try {
        if (cursor.moveToFirst() && cursor.getInt(0) != 0) {
            isExist = true
        }
    } finally {
        cursor.close()
        // Close and release run even if reading throws, so the pooled query is always returned.
        query.release()
    }
    // The query runs on the caller's dispatcher; only the callback is switched to the main thread.
    withContext(Dispatchers.Main) {
        callback(isExist)
    }
}
