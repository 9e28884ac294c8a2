/*
 * Moshi adapter for ValidatePinErrorResponse, whose only field is a required string "message".
 * fromJson matches each key by its index in options, skips unknown keys, and builds the object
 * only after the closing brace. Both an explicit null and a missing "message" throw. toJson writes
 * only the message.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "DEPRECATION", "ACCIDENTAL_OVERRIDE")
class ValidatePinErrorResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ValidatePinErrorResponse>() {
    /**
     * Index 0 in this list is the branch that reads "message".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "message")

    override fun toString(): String = StringBuilder(46)
        .append("GeneratedJsonAdapter(").append("ValidatePinErrorResponse").append(')')
        .toString()

    override fun fromJson(reader: JsonReader): ValidatePinErrorResponse {
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once rather than leaving message unset.
                0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                        "message", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value of an unknown key must be consumed too, or the next hasNext or
                    // selectName call would land on it.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, message is still null and missingProperty throws with the
        // reader's path.
        return ValidatePinErrorResponse(
                message = message ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ValidatePinErrorResponse?) {
        if (value_ == null) {
            // Writing a null value needs nullSafe(), which emits JSON null before this method
            // runs.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
