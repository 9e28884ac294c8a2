/*
 * Converts BodyText to and from a JSON object with the keys title, text and text_color, using
 * string adapters obtained from Moshi when the adapter is built. fromJson collects each key into a
 * local and builds the object after endObject, so keys may come in any order and a repeated key
 * keeps its last value. text and text_color fail when null or absent, while title may be either.
 * layout is neither read nor written.
 */
package com.eldarix.shopping.search.network.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

public class BodyTextJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BodyText>() {
    /**
     * Key order fixes the indices that selectName returns: title is 0, text is 1 and text_color is
     * 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "text",
            "text_color")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "title")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "text")

    @Volatile
    private var constructorRef: Constructor<BodyText>? = null

    override fun toString(): String = "GeneratedJsonAdapter(BodyText)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): BodyText {
        var title: String? = null
        var text: String? = null
        var textColor: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    // An explicit null for a required key throws at once, before the rest of the
                    // object is read.
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                            "text", reader)
                }
                2 -> {
                    textColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("textColor", "text_color", reader)
                }
                -1 -> {
                    // For {"title":"Hi","text":"a","text_color":"red","x":1}, key x gives -1, its
                    // name and value are skipped, and the result is BodyText("Hi","a","red").
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // layout is transient and always takes its default value
        return BodyText(
            title = title,
            text = text ?: throw Util.missingProperty("text", "text", reader),
            textColor = textColor ?: throw Util.missingProperty("textColor", "text_color", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BodyText?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("text_color")
        stringAdapter.toJson(writer, value_.textColor)
        writer.endObject()
    }
}
