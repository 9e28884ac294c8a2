/*
 * Reads and writes ChatbotEnvelopeData as a JSON object with two optional keys. Each key's value
 * goes to a Moshi adapter for its type, and unknown keys are skipped. A key that is absent or null
 * leaves its field null, so an empty object parses to two nulls.
 */
package com.eldarix.chatbot.envelope

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChatbotExperience_ChatbotEnvelopeDataJsonAdapter(moshi: Moshi) : JsonAdapter<ChatbotExperience.ChatbotEnvelopeData>() {

    /**
     * The position of each name is its branch number in fromJson: 0 for the escalation and 1 for
     * the nav bar flag.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("escalate_to_live_chat", "show_nav_bar")

    private val liveChatEscalationAdapter = moshi.adapter<ChatbotExperience.LiveChatEscalation?>(
        ChatbotExperience.LiveChatEscalation::class.java,
        emptySet(),
        "liveChatEscalation"
    )

    /**
     * The boxed Boolean class is used so that a JSON null can come back as null.
     */
    private val showNavBarAdapter = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType,
        emptySet(),
        "showNavBar"
    )

    override fun toString() = buildString(59) { append("GeneratedJsonAdapter(").append("ChatbotExperience.ChatbotEnvelopeData").append(')') }

    override fun fromJson(reader: JsonReader): ChatbotExperience.ChatbotEnvelopeData {
        reader.beginObject()
        var liveChatEscalation: ChatbotExperience.LiveChatEscalation? = null
        var showNavBar: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unlike the adapters for required fields, this branch accepts a null result and
                // stores it as is.
                0 -> liveChatEscalation = liveChatEscalationAdapter.fromJson(reader)

                1 -> showNavBar = showNavBarAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ChatbotExperience.ChatbotEnvelopeData(
            liveChatEscalation = liveChatEscalation,
            showNavBar = showNavBar
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChatbotExperience.ChatbotEnvelopeData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("escalate_to_live_chat")
        // Nulls are handed to the delegate adapters; whether the key then appears in the output
        // depends on the writer's serializeNulls setting.
        liveChatEscalationAdapter.toJson(writer, value_.liveChatEscalation)
        writer.name("show_nav_bar")
        showNavBarAdapter.toJson(writer, value_.showNavBar)
        writer.endObject()
    }
}
