package app.readack

import app.auth2.AuthRepository
import app.conversation2.ConversationEntryRepository
import app.conversation2.ConversationRepository
import app.messaging.sync.AcknowledgementQueue
import app.messaging.sync.flushDeliveryAcknowledgements
import app.network.NetworkMonitor
import chat.events.ChatEvent
import com.salesforce.android.smi.core.Configuration
import com.salesforce.android.smi.core.data.domain.conversationEntry.entryPayload.event.typing.TypingIndicatorStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import conversation.stream.ConversationEvent
import conversation.stream.ServerSentEventsService
import event.CoreEventFlow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Reads the service's event stream for the core client: each entry it brings is stored, passed on
 * to the sessions ([events]) and acknowledged as delivered; typing and session changes are passed
 * on too. [job] is the running stream, [scope] where it runs.
 */
class ConversationClient internal constructor(
    val coreConfiguration: Configuration,
    authorizationService: AuthRepository,
    restService: AcknowledgementQueue,
    networkStateManager: NetworkMonitor,
    internal val conversationRepository: ConversationRepository,
    internal val conversationEntryRepository: ConversationEntryRepository,
    internal val serverSentEventsService: ServerSentEventsService,
    coreEventFlow: CoreEventFlow,
    ioDispatcher: CoroutineDispatcher,
) {
    val logger: Logger = Logger.getLogger(ConversationClient::class.java.name)
    val authRepository = authorizationService
    val acknowledgementQueue = restService
    val networkMonitor = networkStateManager
    val dispatcher = ioDispatcher
    val eventSink: MutableSharedFlow<ChatEvent> = coreEventFlow.actionState
    val events: Flow<ChatEvent> = eventSink

    var job: Job? = null
    var scope: CoroutineScope? = null

    /** Stores an entry from the stream, passes it on, and acknowledges others' entries. */
    suspend fun handleEntry(event: ConversationEvent.ConversationEntryEvent) {
        val entry = event.conversationEntry
        authRepository.updateLastEventId(event.eventId)
        when (entry.entryType) {
            ConversationEntryType.TypingStartedIndicator, ConversationEntryType.TypingIndicator ->
                eventSink.emit(ChatEvent.EntryEvent.TypingIndicatorEvent(entry, TypingIndicatorStatus.Started))

            ConversationEntryType.TypingStoppedIndicator ->
                eventSink.emit(ChatEvent.EntryEvent.TypingIndicatorEvent(entry, TypingIndicatorStatus.Stopped))

            else -> {
                conversationEntryRepository.sendEntries(listOf(entry))
                eventSink.emit(ChatEvent.EntryEvent.Entry(entry))
                if (!entry.sender.isLocal && entry.entryType == ConversationEntryType.Message) {
                    acknowledgeEntry(entry)
                    scope?.launch(dispatcher) { acknowledgementQueue.flushDeliveryAcknowledgements() }
                }
            }
        }
    }

    /** An active session sends what was waiting; the others are only logged. */
    suspend fun handleSessionState(state: ConversationEvent.SessionState) {
        logger.log(Level.INFO, "Session state: ${state::class.java.simpleName}")
        if (state == ConversationEvent.SessionState.Active) {
            acknowledgementQueue.flushPending()
        }
    }
}
