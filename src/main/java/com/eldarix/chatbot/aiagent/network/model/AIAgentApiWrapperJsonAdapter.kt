/*
 * Converts between JSON and AIAgentApiWrapper by reading the one known "data" key, handing its
 * contents to the AIAgentConversationResponse adapter, and skipping every other key. Reading
 * requires a non-null "data", and writing emits only that key.
 */
package com.eldarix.chatbot.aiagent.network.model

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AIAgentApiWrapperJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AIAgentApiWrapper>() {
    /**
     * Index 0 in selectName results maps to "data"; names not listed yield -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("data")

    private val aIAgentConversationResponseAdapter: JsonAdapter<AIAgentConversationResponse> =
        MoshiAdapterLookup.adapterFor(moshi, AIAgentConversationResponse::class.java,
            "data", "adapter(...)")

    /**
     * Capacity 39 is the exact length: 21 for the prefix, 17 for the class name, 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(")
        append("AIAgentApiWrapper")
        append(')')
    }

    override fun fromJson(reader: JsonReader): AIAgentApiWrapper {
        var data: AIAgentConversationResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = aIAgentConversationResponseAdapter.fromJson(reader)
                    // An explicit JSON null for data fails here rather than later at construction.
                    if (data == null) {
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A duplicate "data" key overwrites the earlier value, and a missing key is detected only
        // after the whole object has been consumed.
        return AIAgentApiWrapper(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AIAgentApiWrapper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        aIAgentConversationResponseAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
