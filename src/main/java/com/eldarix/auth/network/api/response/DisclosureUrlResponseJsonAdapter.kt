/*
 * Converts between a JSON object and DisclosureUrlResponse, whose one required string sits under
 * the key url. fromJson walks every key of the object, keeps the url value, skips all other keys,
 * and fails if url is absent or null. toJson writes back just that one key.
 */
package com.eldarix.auth.network.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DisclosureUrlResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DisclosureUrlResponse>() {
    /**
     * selectName gives 0 for the key url and -1 for any other key, so the when below needs no else
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "url"
    )

    /**
     * Capacity 43 is the exact length: 21 for the prefix, 21 for the type name and 1 for the
     * bracket.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("DisclosureUrlResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): DisclosureUrlResponse {
        reader.beginObject()
        var url: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    url = stringAdapter.fromJson(reader)
                    // A JSON null for url is rejected here, while a repeated url key simply
                    // overwrites the earlier value.
                    if (url == null) throw Util.unexpectedNull("url", "url", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (url == null) throw Util.missingProperty("url", "url", reader)
        return DisclosureUrlResponse(
            url = url,
        )
    }

    override fun toJson(writer: JsonWriter, value_: DisclosureUrlResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
