/*
 * Reads and writes ChatbotExperience.ChatbotNativeData as a JSON object whose one key,
 * showConfirmExit, is a required boolean. fromJson reports two different failures: an explicit
 * JSON null fails at once through unexpectedNull, while a missing key is found after the loop and
 * fails through missingProperty. Unknown keys are skipped, and toJson always writes the single
 * key.
 */
package com.eldarix.tabs.implementation.envelope

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ChatbotExperience_ChatbotNativeDataJsonAdapter(

    moshi: Moshi,

    ) : JsonAdapter<ChatbotExperience.ChatbotNativeData>() {

    val options: JsonReader.Options =
        JsonReader.Options.of("showConfirmExit")

    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(), "showConfirmExit")

    override fun toString(): String =
        buildString(57) { append("GeneratedJsonAdapter(").append("ChatbotExperience.ChatbotNativeData").append(')') }

    override fun fromJson(reader: JsonReader): ChatbotExperience.ChatbotNativeData {
        reader.beginObject()

        // Boxed so that null can mean "key not seen yet", even though the finished object gets a
        // non-null Boolean.
        var showConfirmExit: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // {"showConfirmExit":null} fails here.
                    showConfirmExit =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showConfirmExit", "showConfirmExit", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {} arrives here with null and fails. {"showConfirmExit":true,"x":2} returns true.
        return ChatbotExperience.ChatbotNativeData(showConfirmExit ?: throw Util.missingProperty("showConfirmExit", "showConfirmExit",  reader))
    }

    override fun toJson(writer: JsonWriter, value_: ChatbotExperience.ChatbotNativeData?) {
        // Writing null is rejected; wrap the adapter with nullSafe() to allow it.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("showConfirmExit")
        booleanAdapter.toJson(writer, value_.showConfirmExit)
        writer.endObject()
    }
}
