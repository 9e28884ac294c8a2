/*
 * Maps IdentityPfResponse.IdentityPfIxsafenResponse.Data to and from a JSON object holding a
 * single sdk_token string. fromJson skips unrelated keys, requires sdk_token to be present and
 * non-null, and builds the nested Data type. toJson writes sdk_token back from sdkToken.
 */
package com.eldarix.network.response

import com.eldarix.auth.network.response.IdentityPfResponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IdentityPfResponse_IdentityPfIxsafenResponse_DataJsonAdapter(moshi: Moshi) :
        JsonAdapter<IdentityPfResponse.IdentityPfIxsafenResponse.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sdk_token")
    
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "sdkToken")
    
    override fun toString(): String {
        // The target text is 21 + 49 + 1 = 71 characters, one past this hint, so the builder grows
        // once.
        val sb = StringBuilder(70)
        sb.append("GeneratedJsonAdapter(").append("IdentityPfResponse.IdentityPfIxsafenResponse.Data").append(')')
        return sb.toString()
    }
    
    override fun fromJson(reader: JsonReader): IdentityPfResponse.IdentityPfIxsafenResponse.Data {
        var sdkToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A duplicate sdk_token key replaces the earlier string, so only the last one
                    // reaches the constructor.
                    sdkToken = stringAdapter.fromJson(reader)
                    if (sdkToken == null) {
                        throw Util.unexpectedNull("sdkToken", "sdk_token", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (sdkToken == null) {
            // For {"data":1}, the loop skips data and sdkToken stays null, so this throws
            // missingProperty.
            throw Util.missingProperty("sdkToken", "sdk_token", reader)
        }
        return IdentityPfResponse.IdentityPfIxsafenResponse.Data(
            sdkToken = sdkToken
        )
    }
    
    override fun toJson(writer: JsonWriter, value_: IdentityPfResponse.IdentityPfIxsafenResponse.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The snake_case key matches the name fromJson looks for, so the output reads back through
        // this adapter.
        writer.name("sdk_token")
        stringAdapter.toJson(writer, value_.sdkToken)
        writer.endObject()
    }
}
