/*
 * Passes on only typing-indicator events whose entry timestamp, in epoch milliseconds, is less
 * than five whole seconds before the current time.
 */
package chat.feed

import java.util.Date
import chat.events.ChatEvent
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TypingEventFlow(
    private val upstream: TypingEntryFlow
) : Flow<ChatEvent.EntryEvent.TypingIndicatorEvent> {
    override suspend fun collect(collector: FlowCollector<ChatEvent.EntryEvent.TypingIndicatorEvent>) {
        upstream.collect(RecentTypingFilter(collector))
    }

    private class RecentTypingFilter(
        private val collector: FlowCollector<ChatEvent.EntryEvent.TypingIndicatorEvent>
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // The cast relies on the TypingEntryFlow upstream emitting only typing events.
            val typingIndicatorEvent = value as ChatEvent.EntryEvent.TypingIndicatorEvent

            val isRecent = typingIndicatorEvent.conversationEntry.timestamp.isWithin(5)

            if (isRecent) {
                collector.emit(typingIndicatorEvent)
            }
        }

        /**
         * Both times are cut to whole seconds before subtracting. With now at 10,100 ms and a
         * timestamp of 5,900 ms, 10 − 5 = 5, which is not under 5, so the event is dropped. A
         * timestamp in the future gives a negative gap and counts as recent.
         */
        private fun Long.isWithin(
            timeLimitSeconds: Int,
            otherTimeInMilliseconds: Long = Date().time
        ): Boolean = (otherTimeInMilliseconds.toSeconds() - this.toSeconds()).toInt() < timeLimitSeconds

        private fun Long.toSeconds(): Long = TimeUnit.MILLISECONDS.toSeconds(this)
    }
}
