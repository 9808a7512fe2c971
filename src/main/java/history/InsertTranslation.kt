package history

import app.translation.db.TranslationEntity
import com.dravotra.translate.voice.app.room_db_chat.transaltion.TranslationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine block (IO dispatcher, view-model scope) that adds a finished translation to the
 * history table.
 */
class InsertTranslation(private val viewModel: TranslationViewModel, private val entity: TranslationEntity) : suspend (CoroutineScope) -> Unit {
    /**
     * The completion argument is ignored; the block behaves the same with or without it.
     */
    constructor(viewModel: TranslationViewModel, entity: TranslationEntity, completion: Continuation<*>?) : this(viewModel, entity)

    override suspend fun invoke(scope: CoroutineScope) {
        // The entity is inserted as given; no copy is made here.
        viewModel.translationDao.insert(entity)
    }
}
