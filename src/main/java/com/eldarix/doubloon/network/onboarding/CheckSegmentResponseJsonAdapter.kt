/*
 * Converts CheckSegmentResponse to and from a JSON object with one boolean field, in_segment, and
 * hands the boolean itself to an adapter obtained from the Moshi instance.
 */
package com.eldarix.doubloon.network.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckSegmentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CheckSegmentResponse>() {
    /**
     * selectName returns 0 for in_segment and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("in_segment")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "inSegment")

    override fun fromJson(reader: JsonReader): CheckSegmentResponse {
        var inSegment: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here fails at once rather than leaving the field unset, and a
                // repeated key overwrites the earlier value.
                0 -> inSegment = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inSegment", "in_segment", reader)
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // object are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {} throws a missing-property error, while {"in_segment":true} yields inSegment
        // = true.
        return CheckSegmentResponse(
            inSegment = inSegment ?: throw Util.missingProperty("inSegment", "in_segment", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CheckSegmentResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("in_segment")
        booleanAdapter.toJson(writer, value.inSegment)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CheckSegmentResponse)"
}
