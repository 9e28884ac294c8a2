package app.messaging.sync

import java.io.InputStream
import app.auth2.AuthInterceptor
import app.auth2.AuthRepository
import app.conversation3.ConversationRepository
import app.conversation3.TokenRepository
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.CoreConversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.internal.dto.request.acknowledgement.AcknowledgementEntry
import com.salesforce.android.smi.network.internal.dto.request.acknowledgement.ReadAcknowledgeEntriesRequest
import com.salesforce.android.smi.network.internal.adapters.addMessageAdapters
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.net.URL
import java.util.Collections
import java.util.UUID
import java.util.logging.Logger

/**
 * The messaging service's REST calls for one deployment ([developerName] at [baseUrl]), each sent
 * with the installation's access token: conversations, messages and files, and the delivery
 * acknowledgements it queues until they are flushed.
 *
 * Stand-in: the SDK's own class is not in the tree; this one is written from its callers, and its
 * calls go through the tree's ConversationSyncApi.
 */
class AcknowledgementQueue(
    val baseUrl: URL,
    val developerName: String,
    notificationTokenDomainDao: TokenRepository,
    conversationDomainDao: ConversationRepository,
    val authorizationService: AuthRepository,
    val ioDispatcher: CoroutineDispatcher,
) {
    val logger: Logger = Logger.getLogger(AcknowledgementQueue::class.java.name)
    val tokenRepository = notificationTokenDomainDao
    val conversationStore = conversationDomainDao

    /** What conversations read from the service are tagged with: the deployment's name. */
    val conversationContext: String get() = developerName

    /** Delivery acknowledgements waiting to be sent; [signal] says one was added. */
    internal val pendingEntries: MutableList<AcknowledgementEntry> = Collections.synchronizedList(mutableListOf())
    val signal = Channel<Unit>(Channel.CONFLATED)

    private val moshi: Moshi = Moshi.Builder()
        .addMessageAdapters()
        .add(KotlinJsonAdapterFactory())
        .build()

    internal val conversationSyncApi: ConversationSyncApi by lazy {
        Retrofit.Builder()
            .baseUrl(baseUrl.toString().let { if (it.endsWith("/")) it else "$it/" })
            .client(OkHttpClient.Builder().addInterceptor(AuthInterceptor(authorizationService)).build())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .create(ConversationSyncApi::class.java)
    }

    internal val api: ConversationSyncApi get() = conversationSyncApi

    /** Sends read acknowledgements. */
    internal val service = ReadAcknowledgeSender()

    internal inner class ReadAcknowledgeSender {
        suspend fun send(request: ReadAcknowledgeEntriesRequest) {
            val conversationId = request.conversationId
                ?: throw IllegalArgumentException("Missing required argument: conversationId")
            withContext(ioDispatcher) { conversationSyncApi.readAcknowledgeEntries(request, conversationId) }
        }
    }

    /** A new conversation's routing attributes: the answers of its stored pre-chat fields, by field name. */
    suspend fun loadUserContext(conversationId: UUID): Map<String, Any>? = withContext(ioDispatcher) {
        conversationStore.fetchConversation(conversationId)?.dorveNoFields?.associate { it.name to it.userInput }
    }

    /** The conversation with [conversationId] as the service has it (Result.Empty when it has none). */
    suspend fun syncBuffer(conversationId: UUID): Result<List<CoreConversation>> =
        withContext(ioDispatcher) { QueryConversationsAction(conversationId, this@AcknowledgementQueue)() }

    /**
     * Sends a message entry (its attachments as files, the rest as a message) and gives it back
     * marked Sent.
     */
    suspend fun sendEntry(entry: ConversationEntry): Result<ConversationEntry> = withContext(ioDispatcher) {
        try {
            val payload = entry.payload as? EntryPayload.MessagePayload
                ?: return@withContext Result.Error(IllegalArgumentException("Only messages can be sent"))
            val message = payload.abstractMessage
            val content = message.content
            val files = (content as? StaticContentFormat.AttachmentsFormat)?.attachments.orEmpty()
                .mapNotNull { asset -> asset.file?.let { asset to it } }
            val responses = if (files.isEmpty()) {
                listOf(conversationSyncApi.sendMessage(message, entry.conversationId))
            } else {
                val messageJson = moshi.adapter(Message::class.java).toJson(message)
                files.map { (asset, file) ->
                    conversationSyncApi.uploadFile(
                        messageJson.toRequestBody("application/json".toMediaType()),
                        MultipartBody.Part.createFormData("file", asset.name, file.asRequestBody(asset.mimeType.toMediaType())),
                        entry.conversationId,
                    )
                }
            }
            responses.firstOrNull { !it.isSuccessful }?.let { throw HttpException(it) }
            responses.forEach { it.body()?.close() }
            Result.Success(CoreConversationEntry(entry).copy(status = ConversationEntryStatus.Sent))
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    /** The conversation's transcript as a PDF stream, which the caller reads and closes. */
    suspend fun retrieveTranscript(conversationId: UUID): Result<InputStream> = withContext(ioDispatcher) {
        try {
            val response = conversationSyncApi.getTranscript(conversationId)
            val body = response.body()
            if (!response.isSuccessful || body == null) throw HttpException(response)
            Result.Success(body.byteStream())
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    /** Sends the queued delivery acknowledgements, once [signal] says there are any. */
    suspend fun flushPending(): Result<Unit> {
        if (signal.tryReceive().isFailure && pendingEntries.isEmpty()) return Result.Empty
        return flushDeliveryAcknowledgements()
    }
}
