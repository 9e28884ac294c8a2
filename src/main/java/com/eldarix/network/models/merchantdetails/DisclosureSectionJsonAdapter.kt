/*
 * Converts a disclosure section between a JSON object and a DisclosureSection value, using a Moshi
 * String adapter for the optional title and a list adapter for the required text. Reading walks
 * the object's names once and matches each against a fixed options table whose positions select
 * the when branches. Unknown names are skipped, and the value is built only after the object
 * closes. Writing always emits both names, title first, even when title is null.
 */
package com.eldarix.network.models.merchantdetails

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class DisclosureSectionJsonAdapter(moshi: Moshi) : JsonAdapter<DisclosureSection>() {
    /**
     * Positions in this table are the selectName results, so 0 means title and 1 means text;
     * reordering it would swap the branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "text")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "title")

    private val listOfAffirmCopyAdapter: JsonAdapter<List<AffirmCopy>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, AffirmCopy::class.java),
             emptySet(),
            "text")

    override fun fromJson(reader: JsonReader): DisclosureSection {
        reader.beginObject()

        var title: String? = null
        var text: List<AffirmCopy>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for text fails here at once, while a missing text key
                // fails only after the loop, as a missing property.
                1 -> text = listOfAffirmCopyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("text", "text", reader)
            }
        }
        reader.endObject()
        return DisclosureSection(
            title = title,
            text = text ?: throw Util.missingProperty("text", "text", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DisclosureSection?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("text")
        listOfAffirmCopyAdapter.toJson(writer, value_.text)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("DisclosureSection").append(')')
    }
}
