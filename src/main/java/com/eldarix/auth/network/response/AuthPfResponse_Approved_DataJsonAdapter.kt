/*
 * Reads and writes AuthPfResponse.Approved.Data, the object nested under data in an approved
 * response, as JSON with the single required key user_ari. Other keys are skipped. A null user_ari
 * throws as soon as it is read, and an absent one throws after the closing brace.
 */
package com.eldarix.auth.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AuthPfResponse_Approved_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<AuthPfResponse.Approved.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("user_ari")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "userAri")

    /**
     * 50 = 21-character prefix + 28-character type name + 1.
     */
    public override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("AuthPfResponse.Approved.Data").append(')')
    }

    public override fun fromJson(reader: JsonReader): AuthPfResponse.Approved.Data {
        var userAri: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Repeated user_ari keys are not rejected; the last value read is kept.
                0 -> userAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userAri", "user_ari",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AuthPfResponse.Approved.Data(
            userAri = userAri ?: throw Util.missingProperty("userAri", "user_ari", reader)
        )
    }

    /**
     * Writes exactly one key, so any extra keys that fromJson skipped are dropped on a round trip.
     */
    public override fun toJson(writer: JsonWriter, value_: AuthPfResponse.Approved.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_ari")
        this.stringAdapter.toJson(writer, value_.userAri)
        writer.endObject()
    }
}
