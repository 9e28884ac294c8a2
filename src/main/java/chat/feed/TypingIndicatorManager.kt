/*
 * Builds the typing pipeline from the repository's flow. Typing events are filtered and only
 * recent ones kept. They are then merged with a local channel, and TypingIndicatorFlow processes
 * the result together with this manager.
 */
package chat.feed

import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import app.session.ConversationRepository
import chat.events.ChatEvent
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.merge

class TypingIndicatorManager(internal val scope: CoroutineScope, conversationClient: ConversationRepository) {
    internal val conversationEntries: LinkedHashMap<String, ConversationEntry> = LinkedHashMap()
    internal val typingStates: HashMap<String, Job> = HashMap()

    /**
     * Events emitted here skip the type filter and the five-second recency check.
     */
    internal val stateChannel = MutableSharedFlow<ChatEvent.EntryEvent.TypingIndicatorEvent>()

    val typingProcessor = TypingIndicatorFlow(
        merge(
            TypingEventFlow(
                TypingEntryFlow(
                    conversationClient.getFlowCollector()
                )
            ),
            stateChannel
        ),
        this
    )
}
