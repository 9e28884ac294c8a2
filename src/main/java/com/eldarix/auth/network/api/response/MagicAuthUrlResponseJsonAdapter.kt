/*
 * Reads and writes MagicAuthUrlResponse as a JSON object whose only known key is magic_url, which
 * maps onto magicAuthUrl. While reading, the loop keeps the last magic_url value and drops every
 * other key. It throws if that value is null or never appears. Writing emits the same key.
 */
package com.eldarix.auth.network.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class MagicAuthUrlResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MagicAuthUrlResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("magic_url")
    /**
     * The last argument labels the property in Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "magicAuthUrl"
    )

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("MagicAuthUrlResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): MagicAuthUrlResponse {
        reader.beginObject()
        var magicAuthUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    magicAuthUrl = stringAdapter.fromJson(reader)
                    // The error names both the property and the JSON key, so a mismatch between
                    // them is easy to trace.
                    if (magicAuthUrl == null) throw Util.unexpectedNull("magicAuthUrl", "magic_url", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This check runs after endObject because the key may come anywhere in the object. For
        // example, {"other":1} ends here with a missing-property error.
        if (magicAuthUrl == null) throw Util.missingProperty("magicAuthUrl", "magic_url", reader)
        return MagicAuthUrlResponse(
            magicAuthUrl = magicAuthUrl,
        )
    }

    override fun toJson(writer: JsonWriter, value_: MagicAuthUrlResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("magic_url")
        stringAdapter.toJson(writer, value_.magicAuthUrl)
        writer.endObject()
    }
}
