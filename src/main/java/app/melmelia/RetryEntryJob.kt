/*
 * Resends a conversation entry item and handles its result; any other event is only logged.
 */
package app.melmelia

import app.model.EntryModel
import app.chat.getChatRepository
import app.drawable2.ChatEvents
import java.util.logging.Level

suspend fun TelleTixViewModel.retryEntryJob(event: ChatEvents) {
    when (event) {
        is EntryModel.ConversationEntryItem -> {
            val entryResult = this.client.getChatRepository()
                .sendEntry(Pair(event, null))
            // A null send result skips handling, but the retry is still logged below.
            if (entryResult != null) {
                handleEntryResult(entryResult)
            }
        }
        else -> Unit
    }

    logger.log(Level.INFO, "Retry Entry: $event")
}
