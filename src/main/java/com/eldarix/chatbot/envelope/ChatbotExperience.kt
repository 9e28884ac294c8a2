/*
 * Describes the chat envelope experience, adding a source query parameter and turning data
 * messages from the envelope into typed values for a callback. didReceiveData parses the raw JSON
 * with the injected converter and passes the result straight to onData.
 */
package com.eldarix.chatbot.envelope

import com.eldarix.envelope_sdk.Envelope
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import envelope2.EnvelopeErrorReporter
import envelope2.EnvelopeExperience
import app.json2.JsonConverter
import app.input2.LocaleProvider

class ChatbotExperience(
    private val source: String,
    override val envelope: Envelope,
    private val jsonToPojoSerializer: JsonConverter,
    private val onData: (ChatbotEnvelopeData) -> Unit,
    onError: EnvelopeErrorReporter,
    localeResolver: LocaleProvider
) : EnvelopeExperience(
    name = "chat",
    path = "u/chat",
    localeResolver = localeResolver,
    jsonToPojoSerializer = jsonToPojoSerializer,
    onError = onError
) {
    /**
     * Map plus lets the right side win, so a source key from super.queryParams replaces this one;
     * with source "menu" and no such key from super, the result starts with source=menu.
     */
    override val queryParams: Map<String, String>
        get() = mapOf("source" to source) + super.queryParams

    override fun didReceiveData(dataJson: String) {
        val data = jsonToPojoSerializer.fromJson2<ChatbotEnvelopeData>(
            dataJson,
            ChatbotEnvelopeData::class.java
        )
        onData(data)
    }

    /**
     * Both fields are nullable, so a message with neither key parses to an object holding two
     * nulls.
     */
    @JsonClass(generateAdapter = true)
    data class ChatbotEnvelopeData(
        @Json(name = "escalate_to_live_chat") val liveChatEscalation: LiveChatEscalation?,
        @Json(name = "show_nav_bar") val showNavBar: Boolean?
    )

    @JsonClass(generateAdapter = true)
    data class LiveChatEscalation(
        @Json(name = "agent_summary")
        val agentSummary: String?,
        @Json(name = "compliance_escalation_reason")
        val complianceEscalationReason: String?,
        @Json(name = "conversation_ari")
        val conversationAri: String,
        @Json(name = "case_type_intent")
        val caseTypeIntent: String?,
        @Json(name = "user_auth_token")
        val userAuthToken: String?
    )

}
