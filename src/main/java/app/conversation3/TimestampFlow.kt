/*
 * Turns each list from the upstream flow into the timestamp of the first conversation's outbound
 * high watermark entry. Each collect starts a new collection of the upstream flow.
 */
package app.conversation3

import conversationinput.DatabaseConversationWithRelated
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TimestampFlow(private val upstream: Flow<List<DatabaseConversationWithRelated>>) :
    Flow<Long?> {
    override suspend fun collect(collector: FlowCollector<Long?>) {
        upstream.collect(FirstTimestampCollector(collector))
    }

    private class FirstTimestampCollector(private val downstream: FlowCollector<Long?>) : FlowCollector<List<DatabaseConversationWithRelated>> {
        override suspend fun emit(value: List<DatabaseConversationWithRelated>) {
            // An empty list, or any null link in the chain, emits null instead of skipping the
            // emission.
            val e = value.firstOrNull()
            val emitted = e?.outboundHighWatermarkEntry?.conversationEntry?.timestamp
            downstream.emit(emitted)
        }
    }
}
