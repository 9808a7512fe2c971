package app.conversation

import com.dravotra.translate.voice.app.room_db_chat.MyConversationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine block (IO dispatcher, view-model scope) that writes an edited saved conversation back
 * over its row.
 */
class UpdateConversationCoroutine(private val viewModel: MyConversationViewModel, private val entry: HistoryEntry) : suspend (CoroutineScope) -> Unit {
    /**
     * The completion argument is ignored, so both constructors build the same action.
     */
    constructor(viewModel: MyConversationViewModel, entry: HistoryEntry, completion: Continuation<*>?) : this(viewModel, entry)

    override suspend fun invoke(scope: CoroutineScope) {
        // Only the row whose id equals entry.id is rewritten. An id with no row changes nothing,
        // and the returned row count is discarded.
        viewModel.conversationDao.update(entry)
    }
}
