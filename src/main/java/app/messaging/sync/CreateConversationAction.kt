/*
 * Creates a conversation on the server from the stored user context and saves the server's copy
 * locally, reporting the outcome as a Result instead of throwing.
 */
package app.messaging.sync

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.CoreConversation
import com.salesforce.android.smi.network.internal.dto.request.CreateConversationRequest
import java.util.UUID

internal class CreateConversationAction(
    private val conversationId: UUID,
    private val repository: AcknowledgementQueue
) {

    suspend operator fun invoke(): Result<CoreConversation> {
        return try {
            val userContext = repository.loadUserContext(conversationId)
            val request = CreateConversationRequest(conversationId, null, userContext)
            // The local insert runs only after this call returns, so a conversation the server
            // rejected is never inserted.
            val conversation = repository.api.createConversation(request)
                .toCoreConversation(repository.conversationContext)
            repository.conversationStore.insertConversation(conversation)
            Result.Success(conversation)
        } catch (exception: Exception) {
            // Failures from any step, including the local insert after a successful server call,
            // are returned as Result.Error.
            Result.Error(exception)
        }
    }
}
