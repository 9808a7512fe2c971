package app.translation.db

import com.dravotra.translate.voice.app.room_db_chat.transaltion.TranslationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine block that deletes one translation of the history by id; launched on the IO
 * dispatcher in the view model's scope.
 */
class DeleteTranslationJob(private val viewModel: TranslationViewModel, private val id: Long) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation is ignored; both constructors build the same job.
     */
    constructor(viewModel: TranslationViewModel, id: Long, completion: Continuation<*>?) : this(viewModel, id)

    override suspend fun invoke(scope: CoroutineScope) {
        // A blocking database call, so this must run on the IO dispatcher. An id with no row
        // deletes nothing.
        viewModel.translationDao.deleteById(id)
    }
}
