package com.eldarix.chatbot.aiagent.network

import com.eldarix.chatbot.aiagent.network.model.AIAgentApiWrapper
import retrofit2.http.POST
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Headers

/**
 * Defines the Retrofit API calls used by the AI agent feature.
 */
interface AIAgentApiService {

    /**
     * Every call sends and expects JSON, so the response body is parsed into AIAgentApiWrapper.
     */
    @Headers(
        "Content-Type: application/json",
        "Accept: application/json",
        "x-Method-Type: AI-Agent-Conversation"
    )
    @POST("api/servicing-gateway/chat/v2/ai_agent_conversation")
    fun fetchConversationTokens(): Single<AIAgentApiWrapper>
}
