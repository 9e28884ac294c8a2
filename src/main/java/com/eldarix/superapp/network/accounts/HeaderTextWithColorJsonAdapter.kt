/*
 * Reads and writes HeaderTextWithColor as a JSON object with two required keys, text and
 * text_with_color. fromJson matches keys against the options table, sends each value to its
 * delegate adapter and holds it in a local until endObject. It then builds the object without
 * headerType, so that property keeps its default. toJson writes both keys in that same order.
 */
package com.eldarix.superapp.network.accounts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HeaderTextWithColorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HeaderTextWithColor>() {
    /**
     * Indexes 0 and 1 here are the branch numbers in fromJson, so reordering this list requires
     * the branches to be changed too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "text_with_color")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "text")

    /**
     * Declared non-null, but a JSON null still reaches fromJson as null and is turned into
     * unexpectedNull there.
     */
    private val textWithColorAdapter: JsonAdapter<TextWithColor> =
        moshi.adapter(TextWithColor::class.java, emptySet(), "textWithColor")

    @Volatile
    private var constructorRef: Constructor<HeaderTextWithColor>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("HeaderTextWithColor").append(')')
    }

    override fun fromJson(reader: JsonReader): HeaderTextWithColor {
        var text: String? = null
        var textWithColor: TextWithColor? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // Unknown name: skip it together with its value
                -1 -> reader.skipName().also { reader.skipValue() }
                0 -> text =
                    this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "text",
                        "text",
                        reader,
                    )

                // Error messages name both the Kotlin property textWithColor and the JSON key
                // text_with_color.
                1 -> textWithColor =
                    this.textWithColorAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "textWithColor",
                        "text_with_color",
                        reader,
                    )
            }
        }
        reader.endObject()
        // Example: {"text":"Hi"} passes the loop but throws missingProperty for textWithColor,
        // since both fields are required.
        return HeaderTextWithColor(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            textWithColor = textWithColor ?: throw Util.missingProperty(
                "textWithColor",
                "text_with_color",
                reader,
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: HeaderTextWithColor?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        this.stringAdapter.toJson(writer, value_.text)
        writer.name("text_with_color")
        this.textWithColorAdapter.toJson(writer, value_.textWithColor)
        writer.endObject()
    }
}
