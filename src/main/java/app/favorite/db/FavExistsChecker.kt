package app.favorite.db

import androidx.room.RoomSQLiteQuery
import com.dravotra.translate.voice.app.room_db_chat.fav.FavViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

// Checks whether a favourite with the given translated text is saved and reports it on the main thread.
class FavExistsChecker(
    private val fViewModel: FavViewModel,
    private val frmTxt: String?,
    private val callback: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    // Java callers start it as a coroutine block: new FavExistsChecker(vm, text, cb, null).
    constructor(fViewModel: FavViewModel, frmTxt: String?, callback: (Boolean) -> Unit, completion: Continuation<*>?) :
        this(fViewModel, frmTxt, callback)

    override suspend fun invoke(scope: CoroutineScope) {
    // Reports true only when a matching row exists and its first column is non-zero. A null frmTxt
    // binds NULL, and `toText = NULL` never matches in SQL, so the result is false.
    val dao = fViewModel.favDao
    val query = RoomSQLiteQuery.acquire("Select * FROM fav_table WHERE toText = ?", 1)
    if (frmTxt == null) {
        query.bindNull(1)
    } else {
        query.bindString(1, frmTxt)
    }
    val database = dao.__db
    database.assertNotSuspendingTransaction()
    val cursor = database.query(query)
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
}
