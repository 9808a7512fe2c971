package app.favorite.db

import com.dravotra.translate.voice.app.room_db_chat.fav.FavViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine block that deletes the favourite with the given id from fav_table; launched on a
 * background dispatcher in the view model's scope.
 */
class FavDeleteAction(private val viewModel: FavViewModel, private val id: Int) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation is ignored, so both constructors build the same block.
     */
    constructor(viewModel: FavViewModel, id: Int, completion: Continuation<*>?) : this(viewModel, id)

    override suspend fun invoke(scope: CoroutineScope) {
        // This is a blocking database call, so it must not run on the main thread.
        viewModel.favDao.deleteById(id)
    }
}
