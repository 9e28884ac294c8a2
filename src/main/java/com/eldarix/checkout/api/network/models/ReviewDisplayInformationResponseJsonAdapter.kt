/*
 * Reads and writes ReviewDisplayInformationResponse as a JSON object with one key,
 * "autopay_default", which maps to autopayEnabled. fromJson matches each name against the options
 * table, passes the matching value to the Boolean adapter and skips any other key. toJson writes
 * the key back. A JSON null and a missing key both throw instead of falling back to a default.
 */
package com.eldarix.checkout.api.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ReviewDisplayInformationResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReviewDisplayInformationResponse>() {
    /**
     * selectName returns 0 for "autopay_default", and the branch numbers in fromJson follow this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("autopay_default")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, setOf(), "autopayEnabled")

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("ReviewDisplayInformationResponse")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): ReviewDisplayInformationResponse {
        // This stays null until the key is read, so a null after endObject means the key was
        // absent; for example, input {} throws missingProperty.
        var autopayEnabled: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> autopayEnabled = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("autopayEnabled", "autopay_default", reader)
            }
        }
        reader.endObject()
        return ReviewDisplayInformationResponse(
            autopayEnabled = autopayEnabled
                ?: throw Util.missingProperty("autopayEnabled", "autopay_default", reader)
        )
    }

    override fun toJson(writer: JsonWriter, response: ReviewDisplayInformationResponse?) {
        // Null input throws, so callers that need to write null must wrap this adapter with
        // nullSafe().
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("autopay_default")
        booleanAdapter.toJson(writer, response.autopayEnabled)
        writer.endObject()
    }
}
