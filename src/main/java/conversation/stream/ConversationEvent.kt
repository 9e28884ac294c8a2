/*
 * Defines what a conversation stream emits: a received entry tagged with its event id, an error
 * carrying a message and optional cause, or a change to one of four singleton session states.
 */
package conversation.stream

import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry

sealed class ConversationEvent {
    data class ConversationEntryEvent(val eventId: String, val conversationEntry: CoreConversationEntry) : ConversationEvent()
    class ErrorEvent(val message: String, val cause: Throwable?) : ConversationEvent()
    sealed class SessionState : ConversationEvent() {
        object Idle : SessionState()
        object Active : SessionState()
        object Paused : SessionState()
        object Ended : SessionState()
    }
}
