/*
 * Reads and writes DisclosureInfo as a JSON object whose snake_case keys map onto the Kotlin
 * properties. fromJson stores each recognised value in a local and builds the object only after
 * endObject. Keys may therefore arrive in any order, and a repeated key keeps its last value. One
 * string adapter serves both title and cta_text. Sections are decoded as a list through a
 * parameterized adapter from the same Moshi instance.
 */
package com.eldarix.feed.api.network.response.merchantdetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DisclosureInfoJsonAdapter(moshi: Moshi) : JsonAdapter<DisclosureInfo>() {

    /**
     * Positions 0, 1 and 2 are the indices the when branches in fromJson match, so reordering the
     * names shifts those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "disclosure_section", "cta_text")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")
    private val listOfDisclosureSectionAdapter: JsonAdapter<List<DisclosureSection>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DisclosureSection::class.java), emptySet(), "disclosureSection")

    /**
     * 36 is 21 for the prefix, 14 for "DisclosureInfo" and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("DisclosureInfo")
        append(')')
    }

    override fun fromJson(reader: JsonReader): DisclosureInfo {
        var title0: String? = null
        var disclosureSection1: List<DisclosureSection>? = null
        var ctaText2: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, such as "subtitle", and its name
            // and value are then skipped.
            when (reader.selectName(options)) {
                0 -> title0 = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)

                1 -> disclosureSection1 = listOfDisclosureSectionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("disclosureSection", "disclosure_section", reader)

                2 -> ctaText2 = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ctaText", "cta_text", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run only after the whole object has been read. An absent key throws
        // missingProperty here, while an explicit null was already rejected by unexpectedNull
        // inside the loop.
        return DisclosureInfo(
            title = title0 ?: throw Util.missingProperty("title", "title", reader),
            disclosureSection = disclosureSection1 ?: throw Util.missingProperty("disclosureSection", "disclosure_section", reader),
            ctaText = ctaText2 ?: throw Util.missingProperty("ctaText", "cta_text", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: DisclosureInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("disclosure_section")
        // The list adapter writes the sections in their list order.
        listOfDisclosureSectionAdapter.toJson(writer, value_.disclosureSection)
        writer.name("cta_text")
        stringAdapter.toJson(writer, value_.ctaText)
        writer.endObject()
    }
}
