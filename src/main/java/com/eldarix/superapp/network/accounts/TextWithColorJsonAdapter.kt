/*
 * Reads and writes TextWithColor as a JSON object with text and text_color keys. fromJson maps
 * each known key by its index in options to the string or TextColor adapter and skips any other
 * key. It builds the object only when both values were found. toJson writes both keys in that
 * order.
 */
package com.eldarix.superapp.network.accounts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TextWithColorJsonAdapter(moshi: Moshi) : JsonAdapter<TextWithColor>() {

    /**
     * Index 0 is text and index 1 is text_color, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "text_color")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "text")

    private val textColorAdapter: JsonAdapter<TextColor> =
        moshi.adapter(TextColor::class.java, emptySet(), "textColor")

    override fun fromJson(reader: JsonReader): TextWithColor {
        var text: String? = null
        var textColor: TextColor? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit null throws unexpectedNull here, while a key that never appears
                // throws missingProperty after the loop.
                0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "text",
                    "text",
                    reader,
                )

                1 -> textColor = textColorAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "textColor",
                    "text_color",
                    reader,
                )
            }
        }
        reader.endObject()

        // For example, {"text":"Hi"} ends the loop with textColor still null and fails here on
        // text_color.
        return TextWithColor(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            textColor = textColor ?: throw Util.missingProperty("textColor", "text_color", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: TextWithColor?) {
        // Null values are rejected rather than written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.apply {
            beginObject()
            name("text")                                                                   // text
            stringAdapter.toJson(this, value_.text)
            name("text_color")                                                             // text_color
            textColorAdapter.toJson(this, value_.textColor)
            endObject()
        }
    }

    /**
     * 35 is the label's exact length.
     */
    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(TextWithColor)") }

}
