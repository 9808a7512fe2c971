package translate.ui

import app.favorite.db.FavEntity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine block (background dispatcher, favourites view-model scope) that stores the shown
 * translation as a favourite and keeps the new row id on the translate screen, so the next tap
 * on the star removes that row.
 */
class FavoriteInsertLoader(private val fragment: TranslateFragment, private val entity: FavEntity) : suspend (CoroutineScope) -> Unit {
    constructor(fragment: TranslateFragment, entity: FavEntity, completion: Continuation<*>?) : this(fragment, entity)

    override suspend fun invoke(scope: CoroutineScope) {
        // favoriteId changes only after the insert returns. A star tap before then still sees the
        // old id.
        fragment.favoriteId = fragment.getFavViewModel().insertFavourite(entity)
    }
}
