/*
 * Reads and writes DisclosureSection as a JSON object with "title" and "text" keys. title goes
 * through a nullable string adapter, so a JSON null and a missing title both give a null property.
 * The text list must be present and non-null, and fromJson throws otherwise. Unknown keys are
 * skipped with their values.
 */
package com.eldarix.feed.api.network.response.merchantdetails

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DisclosureSectionJsonAdapter(moshi: Moshi) : JsonAdapter<DisclosureSection>() {

    private val options: JsonReader.Options = JsonReader.Options.of("title", "text")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")
    private val listOfAffirmCopyAdapter: JsonAdapter<List<AffirmCopy>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AffirmCopy::class.java), emptySet(), "text")

    /**
     * 39 is 21 for the prefix, 17 for "DisclosureSection" and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("DisclosureSection")
        append(')')
    }

    override fun fromJson(reader: JsonReader): DisclosureSection {
        var title0: String? = null
        var text1: List<AffirmCopy>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check, so {"title": null} leaves title0 null, just as omitting
                // the key does.
                0 -> title0 = nullableStringAdapter.fromJson(reader)
                1 -> text1 = listOfAffirmCopyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("text", "text", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // title needs no missing-key check, because the constructor accepts null.
        return DisclosureSection(
            title = title0,
            text = text1 ?: throw Util.missingProperty("text", "text", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: DisclosureSection?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        // The writer's serializeNulls setting decides whether a null title is written as "title":
        // null or left out.
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("text")
        listOfAffirmCopyAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
