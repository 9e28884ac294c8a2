/*
 * Declares the Retrofit service for the messaging backend. Each suspend method maps to one HTTP
 * call whose path is resolved against the client's base URL, with a conversation UUID put into
 * {conversationId}. Methods returning Unit or a decoded type let Retrofit convert the body and
 * throw HttpException on a non-2xx status. Methods returning Response<ResponseBody> hand back the
 * status and raw bytes even on failure, so their callers must check isSuccessful. The streaming
 * GETs leave the body unbuffered, so callers read it incrementally and must close it.
 */
package app.messaging.sync

import retrofit2.Response
import com.salesforce.android.smi.network.data.domain.conversation.ConversationsQuery
import com.salesforce.android.smi.network.data.domain.conversation.InternalCoreConversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.internal.dto.request.CreateConversationRequest
import com.salesforce.android.smi.network.internal.dto.request.QueryConversationEntriesRequest
import com.salesforce.android.smi.network.internal.dto.request.QueryConversationsRequest
import com.salesforce.android.smi.network.internal.dto.request.RegisterDeviceRequest
import com.salesforce.android.smi.network.internal.dto.request.TypingStartedIndicatorRequest
import com.salesforce.android.smi.network.internal.dto.request.acknowledgement.DeliveryAcknowledgeEntriesRequest
import com.salesforce.android.smi.network.internal.dto.request.acknowledgement.ReadAcknowledgeEntriesRequest
import com.salesforce.android.smi.network.internal.dto.response.ConversationEntriesQueryResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Streaming
import java.util.UUID
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

internal interface ConversationSyncApi {

    /**
     * Shares its endpoint with registerCapabilities, and only the request body type tells the two
     * calls apart.
     */
    @POST("iamessage/v1/device/registerDeviceCapabilities")
    suspend fun registerPushNotifications(@Body registerPushNotificationRequest: RegisterDeviceRequest.RegisterPushNotificationsRequest): Unit

    @POST("iamessage/v1/device/registerDeviceCapabilities")
    suspend fun registerCapabilities(@Body registerCapabilitiesRequest: RegisterDeviceRequest.RegisterCapabilitiesRequest): Unit

    /**
     * The conversation is taken from the path, not the body, and the UUID is written into the URL
     * in its toString form.
     */
    @POST("iamessage/v1/conversation/{conversationId}/readAcknowledgeEntry")
    suspend fun readAcknowledgeEntries(
        @Body readAcknowledgeEntry: ReadAcknowledgeEntriesRequest,
        @Path("conversationId") conversationId: UUID
    ): Unit

    @POST("iamessage/v1/conversation/{conversationId}/deliveryAcknowledgeEntries")
    suspend fun acknowledgeDelivery(
        @Body deliveryAcknowledgeEntries: DeliveryAcknowledgeEntriesRequest,
        @Path("conversationId") conversationId: UUID
    ): Unit

    /**
     * Returns the network-layer conversation, which the caller converts to the domain type before
     * storing it.
     */
    @POST("iamessage/v1/conversation")
    suspend fun createConversation(
        @Body createConversationRequest: CreateConversationRequest
    ): InternalCoreConversation

    @POST("iamessage/v1/queries/conversation/list")
    suspend fun queryConversations(@Body queryConversationsRequest: QueryConversationsRequest): ConversationsQuery

    /**
     * Entry queries are POSTs whose parameters travel in the request body rather than the URL.
     */
    @POST("iamessage/v1/queries/conversation/{conversationId}/entries")
    suspend fun queryConversationEntries(
        @Body queryConversationEntries: QueryConversationEntriesRequest,
        @Path("conversationId") conversationId: UUID
    ): ConversationEntriesQueryResponse

    /**
     * Posts to the conversation's generic entry endpoint, so the typing indicator goes out as an
     * entry, and nothing from the response is kept.
     */
    @POST("iamessage/v1/conversation/{conversationId}/entry")
    suspend fun sendTypingStarted(
        @Body typingStartedRequest: TypingStartedIndicatorRequest,
        @Path("conversationId") conversationId: UUID
    ): Unit

    /**
     * Like sendMessage and the download calls, this returns the raw body in Response<ResponseBody> rather than a
     * decoded type, so the caller does the decoding.
     */
    @Multipart
    @POST("iamessage/v1/conversation/{conversationId}/file")
    suspend fun uploadFile(
        @Part("messageEntry") messageEntry: RequestBody,
        @Part file: MultipartBody.Part,
        @Path("conversationId") conversationId: UUID
    ): Response<ResponseBody>

    /**
     * A non-2xx reply does not throw here, because the returned Response carries the error status
     * and body.
     */
    @POST("iamessage/v1/conversation/{conversationId}/message")
    suspend fun sendMessage(
        @Body messageRequest: Message,
        @Path("conversationId") conversationId: UUID
    ): Response<ResponseBody>

    @GET
    @Streaming
    suspend fun downloadFile(@retrofit2.http.Url url: String): Response<ResponseBody>

    /**
     * Streams the transcript as raw bytes, and the caller owns the body and must close it after
     * reading.
     */
    @GET("iamessage/v1/conversation/{conversationId}/transcript")
    @Streaming
    suspend fun getTranscript(@Path("conversationId") conversationId: UUID): Response<ResponseBody>

}
