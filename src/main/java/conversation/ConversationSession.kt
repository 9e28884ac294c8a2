package conversation

import app.client.AuthRepositoryStoreContinuation
import app.client.ConversationFlowCollector
import app.client.EntryFlowCollector
import androidx.paging.PagingData
import app.conversation2.ConversationEntryRepository
import app.conversation2.ConversationFlowLambda
import app.conversation2.ConversationPagingLambda
import app.conversation2.ConversationRepository as ConversationStore
import app.messaging.sync.AcknowledgementQueue
import app.messaging.sync.CreateConversationAction
import app.readack.ReadAcknowledgeHandler
import app.session.ConversationRepository
import chat.events.ChatEvent
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import entry.ConversationEntryFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import java.io.File
import java.io.InputStream
import java.util.UUID

/**
 * One conversation ([conversationId]) of the core client: what the user sends goes through the
 * entry repository to the service, and the events of this conversation come from [actionState].
 * [getStore] holds the last entry sent or received through this session.
 */
internal class ConversationSession(
    override val conversationId: UUID,
    private val restService: AcknowledgementQueue,
    private val conversationRepository: ConversationStore,
    private val conversationEntryRepository: ConversationEntryRepository,
    private val readAcknowledger: ReadAcknowledgeHandler,
    private val conversationEntryFactory: ConversationEntryFactory,
    private val actionState: MutableSharedFlow<ChatEvent>,
) : ConversationRepository, AuthRepositoryStoreContinuation {

    private val lastEntry = MutableStateFlow<ConversationEntry?>(null)

    override fun getFlowCollector(): Flow<ChatEvent.EntryEvent> =
        ConversationFlowCollector(EntryFlowCollector(actionState), this)

    override fun getEventHandler(): Flow<*> = actionState

    override fun getStore(): StateFlow<*> = lastEntry.asStateFlow()

    /** Sends [entry] and passes the sent entry on to this conversation's listeners. */
    override suspend fun saveEntry(entry: ConversationEntry): Result<ConversationEntry> {
        val result = conversationEntryRepository.saveAndSendEntry(CoreConversationEntry(entry))
        if (result is Result.Success) {
            lastEntry.value = result.data
            actionState.emit(ChatEvent.EntryEvent.Entry(CoreConversationEntry(result.data)))
        }
        return result
    }

    override suspend fun clearCache(): Result<Unit> {
        lastEntry.value = null
        return Result.Success(Unit)
    }

    override suspend fun refresh(): Conversation? {
        val result = conversationRepository.fetchConversation(conversationId) as Result<*>
        return when (val data = (result as? Result.Success<*>)?.data) {
            is Conversation -> data
            is Result.Success<*> -> data.data as? Conversation
            else -> null
        }
    }

    /** Makes the conversation on the service with [metadata]'s pre-chat fields, then sends [entry]. */
    override suspend fun updateEntry(entry: ConversationEntry, metadata: RemoteConfiguration): Result<ConversationEntry> {
        conversationRepository.initConversation(conversationId, metadata)
        return saveEntry(entry)
    }

    /** Sends [entry] again (one that failed before). */
    override suspend fun handleEntry(entry: ConversationEntry): Result<ConversationEntry> =
        conversationEntryRepository.retryEntry(entry)

    override suspend fun applyRemoteConfig(config: RemoteConfiguration, flag: Boolean): Any? =
        if (flag) conversationRepository.initConversation(conversationId, config) else null

    /** Reads the conversation from the service again. */
    override suspend fun process(): Result<Unit> {
        val result = restService.syncBuffer(conversationId)
        return when (result) {
            is Result.Success -> {
                conversationRepository.syncConversations(result.data)
                Result.Success(Unit)
            }
            is Result.Error -> result
            else -> Result.Empty
        }
    }

    override suspend fun submitForm(form: Message.FormMessage): Result<ConversationEntry> =
        saveEntry(conversationEntryFactory.formResponse(conversationId, form))

    override suspend fun selectOption(option: OptionItem): Result<ConversationEntry> {
        val selection = when (option) {
            is OptionItem.SelectionsOptionItem -> option
            is OptionItem.TypedOptionItem.TitleOptionItem -> OptionItem.SelectionsOptionItem(option.optionId, option.titleItem.title)
            else -> return Result.Error(IllegalArgumentException("Not a selectable option: ${option.optionId}"))
        }
        return saveEntry(conversationEntryFactory.choice(conversationId, selection))
    }

    /** Sends [value] as a text message. */
    override suspend fun fetchToken(value: String): Result<ConversationEntry> =
        saveEntry(conversationEntryFactory.text(conversationId, value))

    /** Sends an image file. */
    override suspend fun uploadFile(file: File): Result<ConversationEntry> =
        saveEntry(conversationEntryFactory.attachment(conversationId, file, isPdf = false))

    /** Sends a PDF file. */
    override suspend fun downloadFile(file: File): Result<ConversationEntry> =
        saveEntry(conversationEntryFactory.attachment(conversationId, file, isPdf = true))

    override suspend fun retrieveTranscript(): Result<InputStream> =
        restService.retrieveTranscript(conversationId)

    /** Loading, then the stored conversation each time it changes (Empty while none is stored). */
    @Suppress("UNCHECKED_CAST")
    override fun conversationFlow(): Flow<Result<Conversation>> =
        flow<Any?> { ConversationFlowLambda(conversationRepository, conversationId)(this) }
            .map { it as Result<Conversation> }

    /** Loading, then the conversation's entries page by page, newest first. */
    @Suppress("UNCHECKED_CAST")
    override fun conversationEntriesFlow(): Flow<Result<PagingData<ConversationEntry>>> =
        flow<Result<*>> { with(ConversationPagingLambda(conversationId, conversationEntryRepository)) { invoke() } }
            .map { it as Result<PagingData<ConversationEntry>> }

    /**
     * Stores the conversation, with the pre-chat fields of [config] when [withDorveNo], and makes it on the
     * service.
     */
    override suspend fun createConversation(config: RemoteConfiguration, withDorveNo: Boolean): Result<Conversation> =
        try {
            val conversation = conversationRepository.initConversation(conversationId, config.takeIf { withDorveNo })
            // Then makes it on the service, with the stored fields' answers as its routing attributes.
            when (val created = CreateConversationAction(conversationId, restService)()) {
                is Result.Error -> created
                else -> Result.Success(conversation)
            }
        } catch (e: Exception) {
            Result.Error(e)
        }
}
