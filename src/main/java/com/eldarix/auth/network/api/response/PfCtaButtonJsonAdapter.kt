/*
 * Maps PfCtaButton to and from a JSON object that holds a required text string. fromJson consumes
 * the whole object, ignores unknown keys, and rejects text when it is missing or null. toJson
 * needs a non-null button and writes only text.
 */
package com.eldarix.auth.network.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PfCtaButtonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PfCtaButton>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "text"
    )

    /**
     * 33 is the exact length: a 21-character prefix, 11 for PfCtaButton and 1 for the closing
     * bracket.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("PfCtaButton").append(')')
    }

    override fun fromJson(reader: JsonReader): PfCtaButton {
        reader.beginObject()
        var text: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    text = stringAdapter.fromJson(reader)
                    if (text == null) throw Util.unexpectedNull("text", "text", reader)
                }
                -1 -> {
                    // Both calls are needed: the name is skipped first, then its value, which may
                    // be a nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (text == null) throw Util.missingProperty("text", "text", reader)
        return PfCtaButton(
            text = text,
        )
    }

    override fun toJson(writer: JsonWriter, value_: PfCtaButton?) {
        // Callers that may pass null must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
