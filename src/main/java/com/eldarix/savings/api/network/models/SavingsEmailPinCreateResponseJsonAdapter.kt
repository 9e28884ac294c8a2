/*
 * Maps the JSON key "challenge_token" to and from the token property of
 * SavingsEmailPinCreateResponse, which is imported from a separate package. fromJson accepts that
 * key among any others, skips the rest and requires a non-null string. toJson writes the value
 * back under the JSON name, not the property name.
 */
package com.eldarix.savings.api.network.models

import com.eldarix.savings.network.SavingsEmailPinCreateResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SavingsEmailPinCreateResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SavingsEmailPinCreateResponse>() {

    /**
     * The JSON name differs from the Kotlin property, and only "challenge_token" matches index 0,
     * so a key named "token" would be skipped.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("challenge_token")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "token")

    override fun toString() = "GeneratedJsonAdapter(SavingsEmailPinCreateResponse)"
    override fun fromJson(reader: JsonReader): SavingsEmailPinCreateResponse {
        reader.beginObject()
        var token: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    token = stringAdapter.fromJson(reader)
                    // The error message reports both names, the property token and the JSON key
                    // challenge_token, to help locate the failure.
                    if (token == null) {
                        throw Util.unexpectedNull(
                            "token", "challenge_token",
                            reader
                        )
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (token == null) {
            throw Util.missingProperty("token", "challenge_token", reader)
        }
        return SavingsEmailPinCreateResponse(token)
    }

    override fun toJson(writer: JsonWriter, value_: SavingsEmailPinCreateResponse?) {
        if (value_ ==  null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("challenge_token")
        // Writing under the JSON name means the output reads back through fromJson.
        stringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }
}
