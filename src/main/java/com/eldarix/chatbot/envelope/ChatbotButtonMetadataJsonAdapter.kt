/*
 * Converts ChatbotButtonMetadata to and from a JSON object whose only key, chatSurface, is
 * required. Reading matches each key against a prebuilt options table and hands the value to an
 * EnvelopeTab adapter taken from Moshi. Unknown keys are skipped, and writing emits the single key
 * through the same adapter.
 */
package com.eldarix.chatbot.envelope

import app.chatbot3.EnvelopeTab
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChatbotButtonMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<ChatbotButtonMetadata>() {

    /**
     * The position of a name here is its branch number in fromJson, so chatSurface is 0 and any
     * other name comes back as -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("chatSurface")

    private val chatSurfaceAdapter: JsonAdapter<EnvelopeTab> = moshi.adapter(
        EnvelopeTab::class.java,
        emptySet(),
        "chatSurface"
    )

    override fun toString() = buildString(43) { append("GeneratedJsonAdapter(").append("ChatbotButtonMetadata").append(')') }

    override fun fromJson(reader: JsonReader): ChatbotButtonMetadata {
        reader.beginObject()
        var chatSurface: EnvelopeTab? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for chatSurface fails here, while it is read, rather than later when
                // the object is built.
                0 -> chatSurface = chatSurfaceAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("chatSurface", "chatSurface", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, chatSurface is still null and construction fails with a
        // missing-property error.
        return ChatbotButtonMetadata(
            chatSurface = chatSurface ?: throw Util.missingProperty("chatSurface", "chatSurface", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChatbotButtonMetadata?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chatSurface")
        chatSurfaceAdapter.toJson(writer, value_.chatSurface)
        writer.endObject()
    }
}
