/*
 * Deletes the saved conversations through the view model's conversationDao when the block is
 * invoked. The scope argument is not used.
 */
package app.conversation

import com.dravotra.translate.voice.app.room_db_chat.MyConversationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine block (background dispatcher, view-model scope) that deletes every saved
 * conversation.
 */
class HistoryDeleteAction(private val viewModel: MyConversationViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * Drops the completion argument and keeps only the view model.
     */
    constructor(viewModel: MyConversationViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.conversationDao.deleteAll()
    }
}
