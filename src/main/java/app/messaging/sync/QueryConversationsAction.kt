/*
 * Fetches the conversation matching conversationId from the server, logs the request and the
 * returned identifiers, and converts the result to domain conversations. An empty answer maps to
 * Result.Empty and a non-empty one to Result.Success. Any exception maps to Result.Error after a
 * warning log.
 */
package app.messaging.sync

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.CoreConversation
import com.salesforce.android.smi.network.internal.dto.request.QueryConversationsRequest
import java.util.UUID
import java.util.logging.Level

internal class QueryConversationsAction(
        private val conversationId: UUID,
        private val repository: AcknowledgementQueue
    ) {

        suspend operator fun invoke(): Result<List<CoreConversation>> {
            // Fixed at one and passed as the request limit that the branch below checks.
            val queryLimit = 1
            repository.logger.log(
                Level.INFO,
                "Fetching conversations: $conversationId, $queryLimit, null"
            )

            return try {
                val request = QueryConversationsRequest(
                    queryLimit,
                    conversationId,
                    null
                )
                val response = repository.api.queryConversations(request)

                repository.logger.log(
                    Level.INFO,
                    "Response conversations: ${response.conversations.joinToString(transform = { it.identifier.toString() })}"
                )

                // We need to ensure that we do not fetch a list
                // if limit is set to one.
                val conversations = if (request.limit == 1) {
                    // Keeps only the first conversation. If the server returns three, two are
                    // dropped. If it returns none, firstOrNull gives null and orEmpty turns it
                    // into an empty list, which becomes Result.Empty.
                    val conversation = response.conversations.firstOrNull()?.let(::listOf)
                    conversation.orEmpty()
                } else {
                    response.conversations
                }.map { it.toCoreConversation(repository.conversationContext) }

                if (conversations.isEmpty()) {
                    Result.Empty
                } else {
                    Result.Success(conversations)
                }
            } catch (exception: Exception) {
                // Only the exception message is logged, so the stack trace does not appear in the
                // log.
                repository.logger.log(Level.WARNING, "Response conversations: ${exception.message}")
                Result.Error(exception)
            }
        }
    }
