/*
 * Maps the one-key JSON object {"success": ...} to ReorderPhysicalCardSuccessResponse and back.
 * fromJson scans the keys, keeps the last success value, skips all other keys and requires the key
 * to be present. toJson writes the flag unconditionally.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A [JsonAdapter] for [ReorderPhysicalCardSuccessResponse]
 */
public class ReorderPhysicalCardSuccessResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReorderPhysicalCardSuccessResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("success")

    /**
     * A JSON value that is not a boolean, such as the string "true", fails inside this adapter
     * rather than being coerced.
     */
    private val booleanAdapter: JsonAdapter<kotlin.Boolean> = moshi.adapter<kotlin.Boolean>(
        kotlin.Boolean::class.java,
        emptySet(),
        "success"
    )

    override fun toString(): kotlin.String = buildString(37 + 19) {
        append("GeneratedJsonAdapter(").append("ReorderPhysicalCardSuccessResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ReorderPhysicalCardSuccessResponse {
        var success: kotlin.Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // If the boolean adapter yields null, unexpectedNull reports the success property
                // and its key; false is a valid value and is kept.
                0 ->
                    success = this.booleanAdapter.fromJson(
                        reader
                    ) ?: throw Util.unexpectedNull(
                        "success",
                        "success",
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
        // An object without success, such as {"ok":true}, ends the loop with success still null,
        // so missingProperty throws.
        return ReorderPhysicalCardSuccessResponse(
            success = success ?: throw Util.missingProperty("success", "success", reader),
        )
    }

    /**
     * A null response is refused rather than written as JSON null, so nullable use needs
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ReorderPhysicalCardSuccessResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        this.booleanAdapter.toJson(writer, value_.success)
        writer.endObject()
    }
}
