/*
 * Converts ApplePayResponseBody to and from a JSON object with Moshi, using one nullable String
 * adapter for all three fields. fromJson walks the object's names and matches each against options
 * by position. It keeps each value in a local and builds the body only after the object closes.
 * toJson writes the same three keys in a fixed order, and any field may be missing or null either
 * way.
 */
package com.eldarix.pelvofen.network.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApplePayResponseBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ApplePayResponseBody>() {
    /**
     * Order matters: selectName returns the index of the matched name, so keys 0, 1 and 2 must
     * stay aligned with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("encrypted_pass_data",
        "activation_data", "ephemeral_public_key")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "encryptedPassData")

    /**
     * The capacity 42 equals the final length: 21 characters of prefix, 20 of the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ApplePayResponseBody").append(')')
    }

    override fun fromJson(reader: JsonReader): ApplePayResponseBody {
        var encryptedPassData: String? = null
        var activationData: String? = null
        var ephemeralPublicKey: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> encryptedPassData = nullableStringAdapter.fromJson(reader)
                1 -> activationData = nullableStringAdapter.fromJson(reader)
                2 -> ephemeralPublicKey = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Dropping the value as well as the name leaves the reader on the next key. A
                    // known key that appears twice just overwrites its local, so the last value
                    // wins.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApplePayResponseBody(
            encryptedPassData = encryptedPassData,
            activationData = activationData,
            ephemeralPublicKey = ephemeralPublicKey
        )
    }

    /**
     * All three keys are written every time in declaration order. Null fields are dropped unless
     * the writer serializes nulls, and a null body throws instead of writing anything.
     */
    override fun toJson(writer: JsonWriter, value_: ApplePayResponseBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("encrypted_pass_data")
        nullableStringAdapter.toJson(writer, value_.encryptedPassData)
        writer.name("activation_data")
        nullableStringAdapter.toJson(writer, value_.activationData)
        writer.name("ephemeral_public_key")
        nullableStringAdapter.toJson(writer, value_.ephemeralPublicKey)
        writer.endObject()
    }
}
