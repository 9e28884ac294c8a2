package app.messaging.sync

import Vx.y_2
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
import cy.a_2
import cy.f_2
import cy.l_2
import cy.o_2
import cy.q_2
import cy.s_2
import cy.w_2
import java.util.UUID
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

internal interface ConversationSyncApi {

    /**
     * Push registration and capability registration use this same path. Only the request body type
     * tells them apart.
     */
    @o_2("iamessage/v1/device/registerDeviceCapabilities")
    suspend fun registerPushNotifications(@a_2 registerPushNotificationRequest: RegisterDeviceRequest.RegisterPushNotificationsRequest): Unit

    @o_2("iamessage/v1/device/registerDeviceCapabilities")
    suspend fun registerCapabilities(@a_2 registerCapabilitiesRequest: RegisterDeviceRequest.RegisterCapabilitiesRequest): Unit

    /**
     * Path strings are used exactly as written. This one is singular (readAcknowledgeEntry), while
     * the delivery path below is plural.
     */
    @o_2("iamessage/v1/conversation/{conversationId}/readAcknowledgeEntry")
    suspend fun readAcknowledgeEntries(
        @a_2 readAcknowledgeEntry: ReadAcknowledgeEntriesRequest,
        @s_2("conversationId") conversationId: UUID
    ): Unit

    @o_2("iamessage/v1/conversation/{conversationId}/deliveryAcknowledgeEntries")
    suspend fun acknowledgeDelivery(
        @a_2 deliveryAcknowledgeEntries: DeliveryAcknowledgeEntriesRequest,
        @s_2("conversationId") conversationId: UUID
    ): Unit

    @o_2("iamessage/v1/conversation")
    suspend fun createConversation(
        @a_2 createConversationRequest: CreateConversationRequest
    ): InternalCoreConversation

    @o_2("iamessage/v1/queries/conversation/list")
    suspend fun queryConversations(@a_2 queryConversationsRequest: QueryConversationsRequest): ConversationsQuery

    @o_2("iamessage/v1/queries/conversation/{conversationId}/entries")
    suspend fun queryConversationEntries(
        @a_2 queryConversationEntries: QueryConversationEntriesRequest,
        @s_2("conversationId") conversationId: UUID
    ): ConversationEntriesQueryResponse

    /**
     * The typing indicator uses the generic entry path, not a typing-specific one.
     */
    @o_2("iamessage/v1/conversation/{conversationId}/entry")
    suspend fun sendTypingStarted(
        @a_2 typingStartedRequest: TypingStartedIndicatorRequest,
        @s_2("conversationId") conversationId: UUID
    ): Unit

    /**
     * Like sendMessage and the download calls, this returns the raw body in y_2 rather than a
     * decoded type, so the caller does the decoding.
     */
    @l_2
    @o_2("iamessage/v1/conversation/{conversationId}/file")
    suspend fun uploadFile(
        @q_2("messageEntry") messageEntry: RequestBody,
        @q_2 file: MultipartBody.Part,
        @s_2("conversationId") conversationId: UUID
    ): y_2<ResponseBody>

    /**
     * The domain Message is passed straight in as the request body, with no separate request DTO.
     */
    @o_2("iamessage/v1/conversation/{conversationId}/message")
    suspend fun sendMessage(
        @a_2 messageRequest: Message,
        @s_2("conversationId") conversationId: UUID
    ): y_2<ResponseBody>

    /**
     * Unlike the other calls, this annotation has no path string, so url is the only input that
     * picks the target.
     */
    @f_2
    @w_2
    suspend fun downloadFile(@cy.y_2 url: String): y_2<ResponseBody>

    @f_2("iamessage/v1/conversation/{conversationId}/transcript")
    @w_2
    suspend fun getTranscript(@s_2("conversationId") conversationId: UUID): y_2<ResponseBody>

}
