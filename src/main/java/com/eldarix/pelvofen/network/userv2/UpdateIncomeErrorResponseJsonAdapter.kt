/*
 * Converts an UpdateIncomeErrorResponse to and from a JSON object with one required key, error.
 * Reading skips every other key and fails at once if the string adapter returns null for error. It
 * also fails after the object closes if error never appeared. Writing emits the single key and
 * rejects a null response.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateIncomeErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateIncomeErrorResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("error")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "error")

    override fun fromJson(reader: JsonReader): UpdateIncomeErrorResponse {
        reader.beginObject()

        var error: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    error = stringAdapter.fromJson(reader)
                    if (error == null) {
                        throw Util.unexpectedNull("error", "error", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // The missing-key check runs only after endObject, so an empty object is fully consumed
        // before Util.missingProperty reports it.
        return UpdateIncomeErrorResponse(
            error = error ?: throw Util.missingProperty("error", "error", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateIncomeErrorResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        stringAdapter.toJson(writer, value_.error)
        writer.endObject()
    }

    /**
     * Capacity 47 equals the appended text's length: 20 plus 27 characters.
     */
    override fun toString(): String = buildString(capacity = 47) {
        append("GeneratedJsonAdapter(UpdateIncomeErrorResponse)")
    }
}
