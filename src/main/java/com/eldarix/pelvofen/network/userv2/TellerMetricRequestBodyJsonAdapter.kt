/*
 * Converts TellerMetricRequestBody to and from a JSON object with one required string, identifier.
 * fromJson skips any other field. It rejects an explicit null at once and a missing field after
 * endObject. toJson writes the single field and refuses a null body.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

class TellerMetricRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<TellerMetricRequestBody>() {
    /**
     * Only identifier is matched, at index 0, and every other name comes back as -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("identifier")

    private val stringAdapter: JsonAdapter<String> =
        MoshiAdapterLookup.adapterFor(
            moshi, String::class.java,
            "identifier", "adapter(...)"
        )

    override fun toString(): String = SentryMessageHelper.buildWithCapacity(45, "GeneratedJsonAdapter(TellerMetricRequestBody)", "toString(...)")

    override fun fromJson(reader: JsonReader): TellerMetricRequestBody {
        var identifier: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For example, {"identifier":"x","extra":[1]} skips extra along with its whole array
            // and yields identifier = x. A second identifier replaces the first.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null fails here, with the field name and the reader path in the
                    // message.
                    identifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "identifier", "identifier", reader
                    )
                }
            }
        }
        reader.endObject()
        return TellerMetricRequestBody(
            identifier = identifier ?: throw Util.missingProperty("identifier", "identifier", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TellerMetricRequestBody?) {
        // Throwing here keeps the output non-null, and wrapping the adapter with nullSafe() adds
        // null handling.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identifier")
        stringAdapter.toJson(writer, value_.identifier)
        writer.endObject()
    }
}
