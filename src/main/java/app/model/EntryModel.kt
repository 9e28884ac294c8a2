package app.model

import app.drawable2.ChatEvents
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus

/**
 * A conversation entry as the chat list shows it: a chat bubble ([ConversationEntryItem]), a
 * system line ([SystemEntryItem]), an indicator ([IndicatorEntryItem]) or another entry.
 */
sealed class EntryModel(val entry: ConversationEntry) : ChatEvents.ChatEvent(entry) {

    sealed class Item(entry: ConversationEntry) : EntryModel(entry)

    /** A message from the end user, an agent or a bot. */
    class ConversationEntryItem(entry: ConversationEntry) : Item(entry) {
        /** Sent from this device. */
        val isOutgoing: Boolean = entry.sender.isLocal
        /** Whether the list shows the entry's time; set while the list is laid out. */
        var showTimestamp: Boolean = false
        /** Set once the entry has been handled (read receipt sent, list scrolled to it). */
        var isProcessed: Boolean = false
        /** Sending failed: the entry stands in one of the error statuses. */
        val isFailed: Boolean
            get() = entry.status == ConversationEntryStatus.Error ||
                entry.status == ConversationEntryStatus.PreconditionFailedError
    }

    class SystemEntryItem(entry: ConversationEntry) : Item(entry)

    class IndicatorEntryItem(entry: ConversationEntry) : Item(entry)

    class OtherEntryItem(entry: ConversationEntry) : Item(entry)
}
