/*
 * Converts SavingsEmailPinCreateResponse, declared in another package, to and from a JSON object
 * whose "challenge_token" string becomes the token property. Reading skips every other key and
 * requires the token to be present and non-null; otherwise it throws JsonDataException naming both
 * the property and the JSON key. Writing emits the same single key, so a value survives a round
 * trip unchanged.
 */
package com.eldarix.network.models.savings

import com.eldarix.savings.network.SavingsEmailPinCreateResponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SavingsEmailPinCreateResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SavingsEmailPinCreateResponse>() {
    private val options: Options = Options.of("challenge_token")

    /**
     * The name "token" only labels this lookup in error messages; the JSON key comes from the
     * options list.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "token")

    /**
     * Capacity 51 equals 21 + 29 + 1 characters.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(")
        append("SavingsEmailPinCreateResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): SavingsEmailPinCreateResponse {
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "challenge_token",
                            reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SavingsEmailPinCreateResponse(
                token = token ?: throw Util.missingProperty("token", "challenge_token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SavingsEmailPinCreateResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("challenge_token")
        stringAdapter.toJson(writer, value.token)
        writer.endObject()
    }
}
