/*
 * Reads and writes GetPelvoFenSuperAppError as a JSON object with one error_reason key, using the
 * ErrorReason enum adapter from Moshi. Parsing loops over names, keeps the value at options index
 * 0 and skips every other name and its value. A null value throws inside the loop, while a missing
 * key throws only after endObject.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GetPelvoFenSuperAppErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetPelvoFenSuperAppError>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("error_reason")

    private val errorReasonAdapter:
        JsonAdapter<GetPelvoFenSuperAppError.ErrorReason> =
        moshi.adapter(GetPelvoFenSuperAppError.ErrorReason::class.java,
                emptySet(), "errorReason")

    override fun fromJson(reader: JsonReader): GetPelvoFenSuperAppError {
        var errorReason: GetPelvoFenSuperAppError.ErrorReason? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The enum adapter matches the JSON string to a constant by name, so a string
                // outside the three listed reasons makes this call throw.
                0 -> errorReason = errorReasonAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("errorReason", "error_reason", reader)
                -1 -> {
                // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetPelvoFenSuperAppError(
            errorReason = errorReason ?:
                throw Util.missingProperty("errorReason", "error_reason", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetPelvoFenSuperAppError?) {
        // Writing needs a non-null value, so nullable callers must wrap this adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error_reason")
        errorReasonAdapter.toJson(writer, value_.errorReason)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("GetPelvoFenSuperAppError")
                .append(')')
    }
}
