package chatbot.conversation;

import com.eldarix.chatbot.aiagent.network.AIAgentApiService;

public final class AiAgentApiFactory implements Ou.d_2 {
    public final Ou.h_2 serviceProvider;

    public AiAgentApiFactory(Ou.h_2 serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    /**
     * Each call builds a new repository around whatever serviceProvider returns at that moment.
     */
    @Override
    public final Object get() {
        return new ConversationTokenRepository((AIAgentApiService) this.serviceProvider.get());
    }
}
