/*
 * Fetches conversation tokens from the agent service as a Single. It unwraps the response envelope
 * and turns failures into plain Exceptions. The two private singleton functions run in a fixed
 * order: the unwrap applies only on success, and the error mapper then catches any failure. No
 * conversation data is stored between calls.
 */
package chatbot.conversation

import com.eldarix.chatbot.aiagent.network.AIAgentApiService
import com.eldarix.chatbot.aiagent.network.model.AIAgentConversationResponse
import com.eldarix.chatbot.aiagent.network.model.AIAgentApiWrapper
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import retrofit2.HttpException

/**
 * Repository implementation for conversation token operations.
 *
 * Handles conversation token fetching with error handling and data transformation.
 * Stateless implementation that doesn't persist conversation data.
 */
class ConversationTokenRepository(
    private val apiService: AIAgentApiService
) : ConversationTokenApi {

    /**
     * The error mapper comes after map, so exceptions thrown while unwrapping are also rewritten.
     */
    override fun fetchConversationTokens(): Single<AIAgentConversationResponse> {
        return apiService.fetchConversationTokens()
            .map(UnwrapDataFunction)
            .onErrorResumeNext(ConversationErrorMapper)
    }

    private object UnwrapDataFunction : Function<AIAgentApiWrapper, AIAgentConversationResponse> {
        override fun apply(wrapper: AIAgentApiWrapper): AIAgentConversationResponse {
            return wrapper.data
        }
    }

    private object ConversationErrorMapper : Function<Throwable, Single<AIAgentConversationResponse>> {
        override fun apply(error: Throwable): Single<AIAgentConversationResponse> {
            return when (error) {
                is HttpException -> {
                    // For example, a 404 with message "Not Found" becomes "HTTP 404: Not Found".
                    // The original exception is not attached as the cause.
                    val errorMessage = "HTTP ${error.code()}: ${error.message()}"
                    Single.error(
                        Exception(errorMessage)
                    )
                }

                else -> {
                    // Other errors, such as network failures, keep only their message text, and a
                    // null message appears as "null".
                    Single.error(Exception("Failed to fetch conversation tokens: ${error.message}"))
                }
            }
        }
    }
}
