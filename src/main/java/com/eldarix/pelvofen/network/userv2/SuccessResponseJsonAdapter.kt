/*
 * Reads and writes SuccessResponse as a JSON object whose only known field is success. fromJson
 * keeps the value in a nullable local while it scans the names, then requires it to be present
 * after endObject. toJson writes the value back through the same boolean adapter.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

class SuccessResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SuccessResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("success")

    private val booleanAdapter: JsonAdapter<Boolean> =
        MoshiAdapterLookup.adapterFor(
            moshi, Boolean::class.javaPrimitiveType!!,
            "success", "adapter(...)"
        )

    override fun toString(): String = SentryMessageHelper.buildWithCapacity(37, "GeneratedJsonAdapter(SuccessResponse)", "toString(...)")

    override fun fromJson(reader: JsonReader): SuccessResponse {
        var success: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is success, and any other name is skipped together with its value. For
            // example, {"success":true,"code":5} parses to success = true.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "success", "success", reader
                    )
                }
            }
        }
        reader.endObject()
        // With no success field, as in an empty object, this throws a missing-property error
        // rather than defaulting to false.
        return SuccessResponse(
            success = success ?: throw Util.missingProperty("success", "success", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SuccessResponse?) {
        // The value must not be null, so callers writing an optional response must wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.endObject()
    }
}
