/*
 * Converts SplitPayTimelineReviewClientData to and from a JSON object that holds one "disclosures"
 * value. The nested value goes to the Disclosure adapter that Moshi supplies, so its format is
 * defined there, and unknown sibling keys are skipped. A JSON null throws unexpectedNull and an
 * absent key throws missingProperty.
 */
package com.eldarix.checkout.api.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SplitPayTimelineReviewClientDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<SplitPayTimelineReviewClientData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("disclosures")

    /**
     * Fetched once at construction and reused by both fromJson and toJson for the nested object.
     */
    private val disclosureAdapter: JsonAdapter<Disclosure> =
        moshi.adapter(Disclosure::class.java, setOf(), "disclosures")

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("SplitPayTimelineReviewClientData")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): SplitPayTimelineReviewClientData {
        // This stays null until "disclosures" is read; for example, {"other": 1} skips the unknown
        // key, leaves this null and ends in missingProperty.
        var disclosures: Disclosure? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> disclosures = disclosureAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("disclosures", "disclosures", reader)
            }
        }
        reader.endObject()
        return SplitPayTimelineReviewClientData(
            disclosures = disclosures
                ?: throw Util.missingProperty("disclosures", "disclosures", reader),
        )
    }

    override fun toJson(writer: JsonWriter, data: SplitPayTimelineReviewClientData?) {
        // Rejects null input instead of writing JSON null.
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("disclosures")
        disclosureAdapter.toJson(writer, data.disclosures)
        writer.endObject()
    }
}
