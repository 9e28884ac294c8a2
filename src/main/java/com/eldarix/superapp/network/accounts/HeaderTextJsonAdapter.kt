/*
 * Reads and writes HeaderText as a JSON object whose only mapped key is text. fromJson throws
 * unless that key is present and non-null. It builds HeaderText through its constructor with text
 * alone, so headerType keeps its default, and toJson writes text only.
 */
package com.eldarix.superapp.network.accounts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HeaderTextJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HeaderText>() {
    /**
     * header_type is not listed because that property is transient, so a header_type key in the
     * input falls into the skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "text")

    @Volatile
    private var constructorRef: Constructor<HeaderText>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("HeaderText").append(')')
    }

    override fun fromJson(reader: JsonReader): HeaderText {
        var text: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // Unknown name: skip it together with its value
                -1 -> reader.skipName().also { reader.skipValue() }
                // Null and absence fail differently: {"text":null} throws unexpectedNull here, and
                // {} throws missingProperty after endObject.
                0 -> text =
                    this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "text",
                        "text",
                        reader,
                    )
            }
        }
        reader.endObject()
        // headerType is not passed, so every decoded HeaderText carries the default "text".
        return HeaderText(
            text = text ?: throw Util.missingProperty("text", "text", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: HeaderText?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        this.stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
