/*
 * Reads and writes LiveChatEscalation as a JSON object with five snake_case keys, of which only
 * conversation_ari is required. One nullable String adapter serves the four optional keys, and a
 * second serves the required one. fromJson fills local variables as keys arrive in any order and
 * builds the object at the end. A JSON null for conversation_ari fails as soon as it is read, and
 * an absent key fails after the object closes.
 */
package com.eldarix.chatbot.envelope

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChatbotExperience_LiveChatEscalationJsonAdapter(moshi: Moshi) : JsonAdapter<ChatbotExperience.LiveChatEscalation>() {

    /**
     * Position sets the branch: 0 is the agent summary, 1 the compliance reason, 2 the
     * conversation id, 3 the case type and 4 the auth token.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "agent_summary",
        "compliance_escalation_reason",
        "conversation_ari",
        "case_type_intent",
        "user_auth_token"
    )

    /**
     * Shared by agentSummary, complianceEscalationReason, caseTypeIntent and userAuthToken, since
     * all four are nullable strings.
     */
    private val agentSummaryAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "agentSummary"
    )

    private val conversationAriAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "conversationAri"
    )

    /**
     * The capacity of 58 equals the length of the finished string: 21 characters for the prefix,
     * 36 for the class name and one for the closing parenthesis.
     */
    override fun toString() = buildString(58) { append("GeneratedJsonAdapter(").append("ChatbotExperience.LiveChatEscalation").append(')') }

    override fun fromJson(reader: JsonReader): ChatbotExperience.LiveChatEscalation {
        reader.beginObject()
        var agentSummary: String? = null
        var complianceEscalationReason: String? = null
        var conversationAri: String? = null
        var caseTypeIntent: String? = null
        var userAuthToken: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> agentSummary = agentSummaryAdapter.fromJson(reader)

                1 -> complianceEscalationReason = agentSummaryAdapter.fromJson(reader)

                2 -> conversationAri = conversationAriAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("conversationAri", "conversation_ari", reader)

                3 -> caseTypeIntent = agentSummaryAdapter.fromJson(reader)

                4 -> userAuthToken = agentSummaryAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object holding only agent_summary reaches this point with
        // conversationAri still null and throws a missing-property error naming conversation_ari.
        return ChatbotExperience.LiveChatEscalation(
            agentSummary = agentSummary,
            complianceEscalationReason = complianceEscalationReason,
            conversationAri = conversationAri
                ?: throw Util.missingProperty("conversationAri", "conversation_ari", reader),
            caseTypeIntent = caseTypeIntent,
            userAuthToken = userAuthToken
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChatbotExperience.LiveChatEscalation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("agent_summary")
        agentSummaryAdapter.toJson(writer, value_.agentSummary)
        writer.name("compliance_escalation_reason")
        agentSummaryAdapter.toJson(writer, value_.complianceEscalationReason)
        writer.name("conversation_ari")
        conversationAriAdapter.toJson(writer, value_.conversationAri)
        writer.name("case_type_intent")
        agentSummaryAdapter.toJson(writer, value_.caseTypeIntent)
        writer.name("user_auth_token")
        agentSummaryAdapter.toJson(writer, value_.userAuthToken)
        writer.endObject()
    }
}
