/*
 * Moshi adapter that converts AXPV2AssignmentBatchRequest to and from a JSON object whose only
 * recognized key is impressions. Reading matches keys against a precomputed options table, passes
 * the array to a list adapter obtained from the supplied Moshi, and ignores any other key. Writing
 * always emits the impressions key, even for an empty list.
 */
package com.eldarix.experimentation.models.v2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AXPV2AssignmentBatchRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AXPV2AssignmentBatchRequest>() {
    /**
     * Index 0 is the value selectName returns for impressions, so its position must match the when
     * branch below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("impressions")

    private val listOfAXPV2ImpressionAdapter: JsonAdapter<List<AXPV2Impression>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, AXPV2Impression::class.java),
            emptySet(),
            "impressions",
        )

    override fun fromJson(reader: JsonReader): AXPV2AssignmentBatchRequest {
        var impressions: List<AXPV2Impression>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A JSON null for impressions fails immediately rather than being treated as absent.
            when (reader.selectName(options)) {
                0 ->
                    impressions =
                        listOfAXPV2ImpressionAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "impressions",
                                "impressions",
                                reader,
                            )

                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields don't
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without impressions, for example {}, throws a missing-property error naming
        // that key.
        return AXPV2AssignmentBatchRequest(
            impressions = impressions ?: throw Util.missingProperty(
                "impressions",
                "impressions",
                reader,
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AXPV2AssignmentBatchRequest?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("impressions")
        listOfAXPV2ImpressionAdapter.toJson(writer, value_.impressions)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AXPV2AssignmentBatchRequest)"
}
