/*
 * A Dagger factory that builds a new ConversationTokenRepository on each get(). It casts the raw
 * provider's result to AIAgentApiService.
 */
package chatbot.conversation;

import com.eldarix.chatbot.aiagent.network.AIAgentApiService;

public final class AiAgentApiFactory implements dagger.internal.Factory {
    public final dagger.internal.Provider serviceProvider;

    public AiAgentApiFactory(dagger.internal.Provider serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public final Object get() {
        return new ConversationTokenRepository((AIAgentApiService) this.serviceProvider.get());
    }
}
