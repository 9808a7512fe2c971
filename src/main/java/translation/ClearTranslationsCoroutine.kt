package translation

import com.dravotra.translate.voice.app.room_db_chat.transaltion.TranslationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine block (background dispatcher, view-model scope) that deletes the whole translation
 * history.
 */
class ClearTranslationsCoroutine(private val viewModel: TranslationViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: TranslationViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        // Removes every row at once. Nothing here asks for confirmation, so the caller must do
        // that first.
        viewModel.translationDao.deleteAll()
    }
}
