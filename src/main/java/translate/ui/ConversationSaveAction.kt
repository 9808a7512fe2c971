package translate.ui

import com.dravotra.translate.voice.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Coroutine block (background dispatcher, favourites view-model scope) run when the shown
 * translation is already a favourite: takes that row's id, so a tap on the star removes it, and
 * shows the filled star.
 */
class ConversationSaveAction(private val fragment: TranslateFragment, private val text: String) : suspend (CoroutineScope) -> Unit {
    /**
     * Extra constructor that takes a Continuation; completion is ignored, and the block is the
     * same.
     */
    constructor(fragment: TranslateFragment, text: String, completion: Continuation<*>?) : this(fragment, text)

    override suspend fun invoke(scope: CoroutineScope) {
        // When no favourite has this exact text, nothing changes and favoriteId keeps its value.
        val favourite = fragment.getFavViewModel().favDao.findByText(text) ?: return
        fragment.favoriteId = favourite.id
        // The icon is a view, so it is set on the main thread; the id was already set on the
        // caller's dispatcher.
        withContext(Dispatchers.Main) {
            try {
                fragment.getBinding().favIcon.setImageResource(R.drawable.favourite_fill)
            } catch (e: Exception) {
                // The view is gone; the id is still kept.
            }
        }
    }
}
