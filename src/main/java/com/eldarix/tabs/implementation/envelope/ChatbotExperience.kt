/*
 * Hosts the chat page in an envelope and passes two fixed identifiers, the serializer, the locale
 * resolver and the error callback to BaseEnvelopeExperience. When the page sends data as a JSON
 * string, the code parses it into ChatbotEnvelopeData and hands the result straight to onData.
 * Query parameters are the caller's source plus whatever the base class supplies.
 */
package com.eldarix.tabs.implementation.envelope

import experience.BaseEnvelopeExperience
import com.eldarix.envelope_sdk.Envelope
import com.eldarix.envelope_sdk.EnvelopeException
import app.locale.LocaleResolver
import app.json2.JsonConverter as JsonToPojoSerializer
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

class ChatbotExperience(
  private val source: String,
  private val envelope: Envelope,
  private val jsonToPojoSerializer: JsonToPojoSerializer,
  private val onData: (ChatbotEnvelopeData) -> Unit,
  onError: (EnvelopeException, Map<String, Any>) -> Unit,
  localeResolver: LocaleResolver
) : BaseEnvelopeExperience(
  "chat",
  "u/chat",
  jsonToPojoSerializer,
  localeResolver,
  onError
) {

  @JsonClass(generateAdapter = true)
  data class ChatbotEnvelopeData(
    @Json(name = "escalate_to_live_chat")
    val liveChatEscalation: LiveChatEscalation?
  )

  /**
   * conversationAri is non-null and the other two fields are optional, so the generated adapter
   * rejects an escalation object that lacks it.
   */
  @JsonClass(generateAdapter = true)
  data class LiveChatEscalation(
    @Json(name = "agent_summary")
    val agentSummary: String?,
    @Json(name = "compliance_escalation_reason")
    val complianceEscalationReason: String?,
    @Json(name = "conversation_ari")
    val conversationAri: String
  )

  /**
   * Native data the chat sends: whether leaving it asks for confirmation first.
   */
  @JsonClass(generateAdapter = true)
  data class ChatbotNativeData(
    val showConfirmExit: Boolean
  )

  override fun getEnvelope(): Envelope {
    return envelope
  }

  /**
   * Nothing here catches parse failures, so whatever fromJson2 throws leaves didReceiveData
   * without reaching onData.
   */
  override fun didReceiveData(dataJson: String) {
    onData(jsonToPojoSerializer.fromJson2<ChatbotEnvelopeData>(dataJson, ChatbotEnvelopeData::class.java))
  }

  /**
   * With the map plus operator, the right-hand map wins on a duplicate key, so a "source" from
   * super.getQueryParams() would replace this one.
   */
  override fun getQueryParams(): Map<String, String> {
    return mapOf(
      "source" to source
    ) + super.getQueryParams()
  }

  companion object {
    /**
     * ChatbotPath stores one of these values as its source.
     */
    enum class ChatSurface {
      HOME_TAB,
      DEALS_TAB,
      CARD_TAB,
      MANAGE_TAB,
      SAVINGS_TAB,
      SETTINGS_PAGE,
      MANAGE_TAB_LOAN_DETAILS
    }
  }
}
