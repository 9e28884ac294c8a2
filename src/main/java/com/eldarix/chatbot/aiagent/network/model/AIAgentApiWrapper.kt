/*
 * Response body whose single "data" field holds the conversation tokens.
 */
package com.eldarix.chatbot.aiagent.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AIAgentApiWrapper(
    @Json(name = "data")
    val data: AIAgentConversationResponse
)
