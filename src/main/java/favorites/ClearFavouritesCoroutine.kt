/*
 * Suspend block that deletes every favourite through the given view model's favDao. The scope it
 * receives is not consulted. The second constructor drops its continuation argument and builds the
 * same block.
 */
package favorites

import com.dravotra.translate.voice.app.room_db_chat.fav.FavViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine block (background dispatcher, view-model scope) that deletes every favourite.
 */
class ClearFavouritesCoroutine(private val viewModel: FavViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: FavViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.favDao.deleteAll()
    }
}
