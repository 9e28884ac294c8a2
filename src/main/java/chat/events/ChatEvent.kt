/*
 * Defines the closed set of events the chat layer emits: session-state changes, errors carrying a
 * message and an exception, and conversation entry events.
 */
package chat.events

import com.salesforce.android.smi.core.data.domain.conversationEntry.entryPayload.event.typing.TypingIndicatorStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import conversation.stream.ConversationEvent
import java.util.UUID

sealed class ChatEvent {
    data class ConnectionEvent(val event: ConversationEvent.SessionState) : ChatEvent()
    data class ErrorEvent(val message: String, val exception: Exception) : ChatEvent()

    /**
     * conversationId is read from the wrapped entry, so both entries and typing indicators can be
     * routed by conversation without unwrapping them.
     */
    sealed class EntryEvent(val conversationId: UUID) : ChatEvent()  {
        data class Entry(val conversationEntry: CoreConversationEntry) : EntryEvent(conversationEntry.conversationId)
        data class TypingIndicatorEvent(val conversationEntry: ConversationEntry, val status: TypingIndicatorStatus) : EntryEvent(conversationEntry.conversationId)

    }


}
