/*
 * Converts MileZaEduResponse to and from JSON without reflection. The constructor resolves one
 * delegate adapter per property from the given Moshi. fromJson streams the object's keys, matches
 * each against a fixed name table and hands its value to that delegate. toJson writes all five
 * keys in a fixed order. Header, sections, cta and pageName are required; footer alone may be
 * absent or null.
 */
package com.eldarix.superapp.network.copy

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

class MileZaEduResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MileZaEduResponse>() {

    /**
     * selectName returns positions in this list, so the cases 0 to 4 in fromJson must stay in the
     * same order as these names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("header", "sections", "footer", "cta", "pageName")
    private val mileZaEduHeaderAdapter: JsonAdapter<MileZaEduHeader> =
        moshi.adapter(MileZaEduHeader::class.java, emptySet(), "header")
    private val listOfMileZaEduSectionAdapter = moshi.adapter<List<MileZaEduSection>>(
        Types.newParameterizedType(List::class.java, MileZaEduSection::class.java),
        emptySet(),
        "sections",
    )
    private val nullableAffirmCopyAdapter: JsonAdapter<AffirmCopy?> =
        moshi.adapter(AffirmCopy::class.java, emptySet(), "footer")
    private val eduCtaAdapter: JsonAdapter<EduCta> = moshi.adapter(EduCta::class.java, emptySet(), "cta")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "pageName")

    override fun toString(): String = buildString(48) { append("GeneratedJsonAdapter(MileZaEduResponse)") }

    @Throws(IOException::class)
    @Suppress("ComplexMethod")
    override fun fromJson(reader: JsonReader): MileZaEduResponse {
        reader.beginObject()
        // Null after the loop means the key never appeared; a repeated key overwrites the earlier
        // value.
        var header: MileZaEduHeader? = null
        var sections: List<MileZaEduSection>? = null
        var footer: AffirmCopy? = null
        var cta: EduCta? = null
        var pageName: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value, so extra fields do
                    // not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required field fails at once, before the rest of
                    // the object is read.
                    header = mileZaEduHeaderAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "header_",
                        "header",
                        reader,
                    )
                }
                1 -> {
                    sections = (listOfMileZaEduSectionAdapter.fromJson(reader)) ?: throw Util.unexpectedNull(
                        "sections",
                        "sections",
                        reader,
                    )
                }
                // Both "footer": null and a missing footer key leave footer null.
                2 -> footer = nullableAffirmCopyAdapter.fromJson(reader)
                3 -> {
                    cta = eduCtaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta", "cta", reader)
                }
                4 -> {
                    pageName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageName", "pageName", reader)
                }
            }
        }
        reader.endObject()
        // Missing required keys fail here; for example, an object with header, sections and cta
        // but no pageName ends the loop with pageName still null and throws for it.
        return MileZaEduResponse(
            header = header ?: throw Util.missingProperty("header_", "header", reader),
            sections = sections ?: throw Util.missingProperty("sections", "sections", reader),
            footer = footer,
            cta = cta ?: throw Util.missingProperty("cta", "cta", reader),
            pageName = pageName ?: throw Util.missingProperty("pageName", "pageName", reader),
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: MileZaEduResponse?) {
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.",
        )
        // Keys are written in this order whatever order they were read in.
        writer.beginObject()
        writer.name("header")
        mileZaEduHeaderAdapter.toJson(writer, value_.header)
        writer.name("sections")
        listOfMileZaEduSectionAdapter.toJson(writer, value_.sections)
        writer.name("footer")
        nullableAffirmCopyAdapter.toJson(writer, value_.footer)
        writer.name("cta")
        eduCtaAdapter.toJson(writer, value_.cta)
        writer.name("pageName")
        stringAdapter.toJson(writer, value_.pageName)
        writer.endObject()
    }
}
