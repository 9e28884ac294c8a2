/*
 * Wraps an untyped flow so that collectors receive only entry events; each collect call starts a
 * fresh collection of the upstream.
 */
package app.client

import chat.events.ChatEvent.EntryEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the upstream values that are entry events.
class EntryFlowCollector(
    private val upstream: Flow<Any>
) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(EntryTypeFilterCollector(collector))
    }

    class EntryTypeFilterCollector(
        private val downstream: FlowCollector<Any>
    ) : FlowCollector<Any> {

        override suspend fun emit(value: Any) {
            // Values of any other type are dropped without error.
            if (value is EntryEvent) {
                downstream.emit(value)
            }
        }
    }
}
