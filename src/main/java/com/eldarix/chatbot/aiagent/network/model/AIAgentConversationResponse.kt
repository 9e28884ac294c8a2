package com.eldarix.chatbot.aiagent.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Tokens returned when starting an AI agent conversation.
 */
@JsonClass(generateAdapter = true)
data class AIAgentConversationResponse(
    @Json(name = "vendor_auth_token")
    val vendorAuthToken: String,
    @Json(name = "affirm_auth_jwt")
    val affirmAuthJwt: String,
    @Json(name = "miaw_user_auth_jwt")
    val miawUserAuthJwt: String,
    @Json(name = "epoch")
    val epoch: Int,
)
