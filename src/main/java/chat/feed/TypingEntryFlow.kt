/*
 * Narrows an untyped upstream to typing-indicator events. Each matching value is passed on
 * unchanged, and every other value, null included, is dropped.
 */
package chat.feed

import chat.events.ChatEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TypingEntryFlow(
    private val upstream: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(TypingEntryFilter(collector))
    }

    private class TypingEntryFilter(
        private val collector: FlowCollector<Any?>
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // TypingEventFlow's unchecked cast relies on this type check.
            if (value is ChatEvent.EntryEvent.TypingIndicatorEvent) {
                collector.emit(value)
            }
        }
    }
}
