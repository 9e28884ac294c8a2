/*
 * Marks incoming chat entries as read when they qualify, by starting SendMessageJob in the view
 * model's scope and logging the entry's id and type.
 */
package app.melmelia

import androidx.lifecycle.viewModelScope
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import java.util.logging.Level
import kotlinx.coroutines.launch
import app.model.EntryModel
import app.ui.components.FeedItem.ChatEvent

class ReadEntryHandler(
    private val receiver: TelleTixViewModel,
) : (ChatEvent) -> Unit {
    override fun invoke(p1: ChatEvent) {
        val item = p1
        val boo0 = p1 is EntryModel.ConversationEntryItem || p1 is EntryModel.OtherEntryItem
        val status = item.entry.status

        val entry = item.entry

        val boo1 = entry.sender.isLocal()
        val payload = entry.payload

        val entryId = entry.entryId
        val entryType = entry.entryType

        // All four checks must pass: the item is a conversation or other entry, is not yet Read,
        // was not sent by the local sender, and carries a message payload. A local message or an
        // already-read one is skipped.
        if (boo0 && (status != ConversationEntryStatus.Read) && !boo1
            && (payload is EntryPayload.MessagePayload)
        ) {
            // The job runs asynchronously, so the log line below can be written before it
            // finishes.
            receiver.viewModelScope.launch { SendMessageJob(item, receiver).run() }
            receiver.logger.log(Level.INFO, "Read Entry: $entryId - $entryType")
        }
    }
}
