/*
 * Declares the one call that fetches conversation tokens, delivered to callers as a single
 * response or an error through an RxJava Single.
 */
package chatbot.conversation;

import com.eldarix.chatbot.aiagent.network.model.AIAgentConversationResponse;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

public interface ConversationTokenApi {
    @NotNull
    Single<AIAgentConversationResponse> fetchConversationTokens();
}
