/*
 * Reads and writes the single-field error response whose only key is message. fromJson loops over
 * the object's keys, keeps the last message it sees and skips any others, then builds the
 * response. toJson writes the same one key back.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A [JsonAdapter] for [ReorderPhysicalCardErrorResponse]
 */
public class ReorderPhysicalCardErrorResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReorderPhysicalCardErrorResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message")

    private val stringAdapter: JsonAdapter<kotlin.String> = moshi.adapter<kotlin.String>(
        kotlin.String::class.java,
        emptySet(),
        "message"
    )

    override fun toString(): kotlin.String = buildString(35 + 19) {
        append("GeneratedJsonAdapter(").append("ReorderPhysicalCardErrorResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ReorderPhysicalCardErrorResponse {
        var message: kotlin.String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A present key with a null value throws unexpectedNull, which names both the
                // Kotlin property and its JSON key.
                0 ->
                    message = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "message",
                        "message",
                        reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If no message key appeared, as with {}, missingProperty throws instead of building a
        // response.
        return ReorderPhysicalCardErrorResponse(
            message = message ?: throw Util.missingProperty("message", "message", reader),
        )
    }

    /**
     * Null input is rejected rather than written as JSON null, so callers that need null output
     * must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ReorderPhysicalCardErrorResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        this.stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
