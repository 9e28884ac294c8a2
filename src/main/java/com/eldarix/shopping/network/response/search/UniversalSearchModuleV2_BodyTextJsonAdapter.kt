/*
 * A Moshi adapter turns a JSON object into BodyText and writes it back. fromJson matches each key
 * against a fixed options list and fills local variables. It tracks in a bitmask whether the
 * defaulted title key appeared. After the object ends, it builds BodyText through the primary
 * constructor when title was present. Otherwise it uses Kotlin's synthetic defaults constructor,
 * found by reflection and cached in constructorRef. text and text_color are required in both
 * directions.
 */
package com.eldarix.shopping.network.response.search

import com.eldarix.shopping.network.response.search.UniversalSearchModuleV2.BodyText
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UniversalSearchModuleV2_BodyTextJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BodyText>() {
    /**
     * The order fixes the indices selectName returns: 0 for title, 1 for text, 2 for text_color,
     * and -1 for any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "text", "text_color")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "title"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "text"
    )

    @Volatile
    private var constructorRef: Constructor<BodyText>? = null

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(")
        append("UniversalSearchModuleV2.BodyText")
        append(')')
    }

    override fun fromJson(reader: JsonReader): BodyText {
        // A set bit marks a parameter that was absent and takes its default value
        var constructorMask = -1
        var title: String? = null
        var text: String? = null
        var textColor: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    // This clears bit 0, which belongs to title. It happens even when the value is
                    // JSON null, so an explicit null still skips the default.
                    constructorMask = constructorMask and 0xfffffffe.toInt()
                }
                // An explicit null throws unexpectedNull here. An absent key leaves text null, and
                // missingProperty catches that after the loop.
                1 -> text = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("text", "text", reader)
                2 -> textColor = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("textColor", "text_color", reader)
                -1 -> {
                    // Unknown keys are consumed and ignored, so extra server fields do not fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // With {"title":"A","text":"t","text_color":"c"} the mask is -2 and the direct call is
        // used. Without title it stays -1, bit 0 is set, and the defaults constructor supplies
        // null.
        if (constructorMask == 0xfffffffe.toInt()) {
            return BodyText(
                title,
                text ?: throw Util.missingProperty("text", "text", reader),
                textColor ?: throw Util.missingProperty("textColor", "text_color", reader)
            )
        } else {
            // Some defaults are needed, so the synthetic defaults constructor is called reflectively
            val primary = constructorRef
                ?: BodyText::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }

            // The trailing null fills the marker parameter.
            return primary.newInstance(
                title,
                text ?: throw Util.missingProperty("text", "text", reader),
                textColor ?: throw Util.missingProperty("textColor", "text_color", reader),
                constructorMask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BodyText?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        // title is always named, and a null value is passed to the writer, whose serializeNulls
        // setting decides whether the pair is emitted.
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("text_color")
        stringAdapter.toJson(writer, value_.textColor)
        writer.endObject()
    }
}
