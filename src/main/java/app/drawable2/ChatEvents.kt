/*
 * Models the items in a chat list, each with a key, a content type and a timestamp for list
 * rendering. Status and ordinary entries wrap a ConversationEntry and delegate the rest of its
 * interface to it. Date break and no-receipt markers carry only a timestamp.
 */
package app.drawable2

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant

sealed interface ChatEvents {
    val keyId: String
    val contentType: String
    val timestamp: Long

    /**
     * Every listed entry's sender is flattened into a participant, so the status carries who took
     * part alongside the wrapped entry.
     */
    class ChatStatus(val conversationEntry: ConversationEntry, val entries: List<ConversationEntry>) : ConversationEntry by conversationEntry, ChatEvents {
        /**
         * Builds one CoreParticipant per entry, in list order, from the sender's fields plus the
         * entry's display name. Duplicates are kept, and an empty list gives no participants.
         */
        val participants = ArrayList<CoreParticipant>(entries.size).apply {
            entries.forEach {
                add(
                    CoreParticipant(
                        it.sender.subject,
                        it.sender.isLocal,
                        it.sender.app,
                        it.sender.role,
                        it.sender.context,
                        it.senderDisplayName,
                        it.sender.clientMenu
                    )
                )
            }
        }

        val hasParticipants = participants.isNotEmpty()
        /**
         * The participant flag is part of the key, e.g. "abc-false" becomes "abc-true" once
         * participants appear, so the same status gets a new key when its participants change.
         */
        override val keyId: String = "${conversationEntry.identifier}-$hasParticipants"
        override val contentType: String = conversationEntry.entryType.name
        override val timestamp: Long = conversationEntry.timestamp
    }

    /**
     * Open for subclassing, but the key and content type are final, so every subclass keeps the
     * entry's identifier as its key.
     */
    open class ChatEvent(val conversationEntry: ConversationEntry) : ConversationEntry by conversationEntry, ChatEvents {
        final override val keyId: String = conversationEntry.identifier
        final override val contentType: String = conversationEntry.entryType.name
        var visible: Boolean = true
        val localSender = conversationEntry.sender.isLocal
        /**
         * Unread only when all three hold: the sender is remote, the status is anything but Read,
         * and the entry is a Message.
         */
        val unreadMessage = !localSender && conversationEntry.status != ConversationEntryStatus.Read && conversationEntry.entryType == ConversationEntryType.Message
    }
    class DateBreakHeaderEntry(override val timestamp: Long) : ChatEvents {
        /**
         * A random UUID makes each marker's key unique even for equal timestamps, but a marker
         * rebuilt for the same day gets a different key.
         */
        override val keyId: String = "DateBreakHeader-${java.util.UUID.randomUUID()}"
        override val contentType: String = "DateBreakHeader"
    }
    class DorveNoReceiptEntry(override val timestamp: Long) : ChatEvents {
        override val keyId: String = "DorveNoReceipt-${java.util.UUID.randomUUID()}"
        override val contentType: String = "DorveNoReceipt"
    }
}
