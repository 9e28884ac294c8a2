/*
 * Turns a stream of typing indicator events into chat statuses that list the senders currently
 * typing. Each collection wraps the downstream collector in a StateEmitter, which updates the
 * manager's per-sender timer jobs and latest entries, then emits a status built from those
 * entries. A Started event also arms a timer that, after 5.5 seconds, emits a Stopped event into
 * the manager's state channel rather than straight downstream.
 */
package chat.feed

import chat.events.ChatEvent
import app.drawable2.ChatEvents.ChatStatus
import com.salesforce.android.smi.core.data.domain.conversationEntry.entryPayload.event.typing.TypingIndicatorStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Wraps the upstream typing indicator flow and emits [ChatStatus]
 * after each update. Manages the local typing state map and
 * auto-expiry timeouts.
 */
class TypingIndicatorFlow(
    private val upstream: Flow<ChatEvent.EntryEvent.TypingIndicatorEvent>,
    private val manager: TypingIndicatorManager
) : Flow<ChatStatus> {

    override suspend fun collect(collector: FlowCollector<ChatStatus>) {
        upstream.collect(StateEmitter(collector, manager))
    }

    private class StateEmitter(
        private val collector: FlowCollector<ChatStatus>,
        private val manager: TypingIndicatorManager
    ) : FlowCollector<ChatEvent.EntryEvent.TypingIndicatorEvent> {

        override suspend fun emit(value: ChatEvent.EntryEvent.TypingIndicatorEvent) {
            val subject = value.conversationEntry.sender.subject

            when (value.status) {
                TypingIndicatorStatus.Started -> {
                    // Cancel previous expiration timer
                    manager.typingStates[subject]?.cancel()
                    manager.typingStates.remove(subject)

                    // Start new expiration timer
                    manager.typingStates[subject] = manager.scope.launch {
                        // The timer runs for 5500 ms; another Started from the same sender cancels
                        // and restarts it, so repeated starts keep the indicator alive.
                        delay(5500)
                        manager.stateChannel.emit(
                            ChatEvent.EntryEvent.TypingIndicatorEvent(
                                conversationEntry = value.conversationEntry,
                                status = TypingIndicatorStatus.Stopped
                            )
                        )
                    }
                    // The map is keyed by sender, so a repeated start replaces that sender's entry
                    // instead of adding a second one.
                    manager.conversationEntries[subject] = value.conversationEntry
                }

                // A Stopped event for a sender with no timer or entry changes nothing, but a
                // status is still emitted below.
                TypingIndicatorStatus.Stopped -> {
                    manager.typingStates[subject]?.cancel()
                    manager.typingStates.remove(subject)
                    manager.conversationEntries.remove(subject)
                }
            }

            // A status goes out after every event, and entries holds the map's values in its
            // iteration order.
            collector.emit(
                ChatStatus(
                    conversationEntry = value.conversationEntry,
                    entries = manager.conversationEntries.toList().map { it.second }
                )
            )
        }
    }
}
