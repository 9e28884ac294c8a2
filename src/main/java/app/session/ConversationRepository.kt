package app.session

import androidx.paging.PagingData
import chat.events.ChatEvent
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import java.io.File
import java.io.InputStream

/**
 * Every operation suspends, so it must be called from a coroutine.
 */
interface ConversationRepository {

    fun getFlowCollector(): Flow<ChatEvent.EntryEvent>
    fun getEventHandler(): Flow<*>
    fun getStore(): StateFlow<*>

    /**
     * Entries reach the repository only through these calls; the remote configuration travels
     * alongside the entry on update.
     */
    suspend fun saveEntry(entry: ConversationEntry): Result<ConversationEntry>
    suspend fun clearCache(): Result<Unit>
    /** The conversation as the service has it now, or null when it can't be had. */
    suspend fun refresh(): Conversation?
    suspend fun updateEntry(entry: ConversationEntry, metadata: RemoteConfiguration): Result<ConversationEntry>
    suspend fun handleEntry(entry: ConversationEntry): Result<ConversationEntry>
    suspend fun applyRemoteConfig(config: RemoteConfiguration, flag: Boolean): Any?

    suspend fun process(): Result<Unit>
    suspend fun submitForm(form: Message.FormMessage): Result<ConversationEntry>
    suspend fun selectOption(option: OptionItem): Result<ConversationEntry>
    suspend fun fetchToken(value: String): Result<ConversationEntry>
    suspend fun uploadFile(file: File): Result<ConversationEntry>
    suspend fun downloadFile(file: File): Result<ConversationEntry>
    /** The conversation as stored, as it changes. */
    fun conversationFlow(): Flow<Result<Conversation>>
    /** The conversation's entries, paged. */
    fun conversationEntriesFlow(): Flow<Result<PagingData<ConversationEntry>>>
    /** Starts the conversation, with the pre-chat answers when [withDorveNo]. */
    suspend fun createConversation(config: RemoteConfiguration, withDorveNo: Boolean): Result<Conversation>
    /** The conversation's transcript as a PDF stream. */
    suspend fun retrieveTranscript(): Result<InputStream>
}
