/*
 * Streams server-sent conversation events from a flow built with readLastEvent and the events
 * service, and routes each one. Entries go to handleEntry. Errors are logged and re-emitted as
 * chat error events. Session states may update the session and are always published as connection
 * events. Any other event is logged and dropped. Failures restart the stream under a backoff
 * policy.
 */
package app.readack

import chat.events.ChatEvent
import conversation.stream.ConversationEvent
import conversation.stream.ReadLastEventFlow
import conversation.stream.RetryBackoffLambda
import java.util.logging.Level
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.retryWhen

suspend fun ConversationClient.collectEvents() {
    // An unlimited buffer means the producer never suspends while a slow handler is still running.
    val bufferedEvents = channelFlow(ReadLastEventFlow(this::readLastEvent, serverSentEventsService))
        .buffer(capacity = Channel.UNLIMITED)
    val retryBackoff = RetryBackoffLambda(serverSentEventsService)
    // retryWhen collects the upstream again, building a new channel flow, while the backoff
    // returns true for the cause and the attempt count, which starts at 0; otherwise the exception
    // propagates.
    bufferedEvents.retryWhen { cause, attempt -> retryBackoff(this, cause, attempt) }
        .cancellable()
        .collect { event ->
            when (event) {
                is ConversationEvent.ConversationEntryEvent -> handleEntry(event)
                is ConversationEvent.ErrorEvent -> {
                    // When the cause is null, the template prints the text null instead of a stack
                    // trace.
                    logger.log(
                        Level.WARNING,
                        "Error server sent event handler: ${event.message} -" +
                                " ${event.cause?.stackTraceToString()}"
                    )
                    // Subscribers always get an exception: the cause is wrapped, or a placeholder
                    // is used when it is absent.
                    eventSink.emit(
                        ChatEvent.ErrorEvent(
                            event.message,
                            event.cause?.let { Exception(it) } ?: Exception("Unknown Exception")
                        )
                    )
                }

                is ConversationEvent.SessionState -> {
                    // Ended skips handleSessionState, but the second when still publishes it like
                    // the other states.
                    when (event) {
                        ConversationEvent.SessionState.Active,
                        ConversationEvent.SessionState.Idle,
                        ConversationEvent.SessionState.Paused -> handleSessionState(event)

                        ConversationEvent.SessionState.Ended -> {}
                    }

                    when (event) {
                        ConversationEvent.SessionState.Active,
                        ConversationEvent.SessionState.Idle,
                        ConversationEvent.SessionState.Paused,
                        ConversationEvent.SessionState.Ended -> eventSink.emit(ChatEvent.ConnectionEvent(event))
                    }
                }

                else -> {
                    logger.log(
                        Level.INFO,
                        "Unused server sent event handler: ${event::class.java.simpleName}"
                    )
                }
            }
        }
}
