/*
 * Builds a per-owner view of entry events: each collect wraps the downstream collector in a filter
 * and collects the entry-only upstream through it.
 */
package app.client

import chat.events.ChatEvent.EntryEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the entries whose conversation id matches the owner's.
class ConversationFlowCollector(
    private val upstream: EntryFlowCollector,
    private val owner: AuthRepositoryStoreContinuation
) : Flow<EntryEvent> {

    override suspend fun collect(collector: FlowCollector<EntryEvent>) {
        upstream.collect(ConversationFilterCollector(collector, owner))
    }

    class ConversationFilterCollector(
        private val downstream: FlowCollector<EntryEvent>,
        private val owner: AuthRepositoryStoreContinuation
    ) : FlowCollector<Any> {

        override suspend fun emit(value: Any) {
            // The cast relies on the upstream EntryFlowCollector passing only entry events; the
            // owner's id is read again for each value.
            if ((value as EntryEvent).conversationId == owner.conversationId) {
                downstream.emit(value)
            }
        }
    }
}
