/*
 * Converts AffirmAccountBalanceInfo to and from a JSON object with the keys title, subtitle and
 * logo, any of which may be absent or null. fromJson reads the object once and matches each name
 * against the options table. It sends title and subtitle through one shared AffirmCopy adapter and
 * logo through a String adapter, then builds the result from whatever it saw. toJson writes the
 * three names in a fixed order.
 */
package com.eldarix.pelvofen.network.copies

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AffirmAccountBalanceInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AffirmAccountBalanceInfo>() {
    /**
     * Indices 0, 1 and 2 here are the branches in fromJson, so reordering these strings without
     * changing the when would swap the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "logo")

    /**
     * Shared by title and subtitle, since both are AffirmCopy?.
     */
    private val nullableAffirmCopyAdapter: JsonAdapter<AffirmCopy?> =
        moshi.adapter(
            AffirmCopy::class.java,
            emptySet(),
            "title",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "logo",
        )

    override fun toString(): String = "GeneratedJsonAdapter(AffirmAccountBalanceInfo)"

    override fun fromJson(reader: JsonReader): AffirmAccountBalanceInfo {
        reader.beginObject()
        var title: AffirmCopy? = null
        var subtitle: AffirmCopy? = null
        var logo: String? = null
        while (reader.hasNext()) {
            // Unknown names give -1 and are skipped along with their values. A repeated known key
            // overwrites its earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title = nullableAffirmCopyAdapter.fromJson(reader)
                1 -> subtitle = nullableAffirmCopyAdapter.fromJson(reader)
                2 -> logo = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Keys that never appear stay null, so {} yields AffirmAccountBalanceInfo(null, null,
        // null).
        return AffirmAccountBalanceInfo(
            title = title,
            subtitle = subtitle,
            logo = logo,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AffirmAccountBalanceInfo?,
    ) {
        // A null top-level value is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableAffirmCopyAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        nullableAffirmCopyAdapter.toJson(writer, value_.subtitle)
        writer.name("logo")
        nullableStringAdapter.toJson(writer, value_.logo)
        writer.endObject()
    }
}
