/*
 * Reads and writes DisclosureUrlResponse as a JSON object holding one required url string.
 * fromJson skips every other key and throws if url is JSON null. It also throws after the object
 * closes if url never appeared. toJson writes only the url key, and rejects a null response
 * object.
 */
package com.eldarix.network.response

import com.eldarix.auth.network.api.response.DisclosureUrlResponse
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DisclosureUrlResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DisclosureUrlResponse>() {
    /**
     * With a single option, selectName gives 0 for url and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url")
    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "url", "moshi.adapter(String::cl… emptySet(),\n      \"url\")")
    override fun toString(): String {
        return "GeneratedJsonAdapter(DisclosureUrlResponse)"
    }

    @Suppress("UnnecessaryVariable")
    override fun fromJson(reader: JsonReader): DisclosureUrlResponse {
        reader.beginObject()
        var url: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Each occurrence overwrites the previous one, so if url is repeated the last
                    // value wins.
                    url = stringAdapter.fromJson(reader) ?: run { val x = Util.unexpectedNull("url", "url", reader); throw x }
                }
            }
        }
        reader.endObject()
        // Reaching this point without url, for example with an empty object {}, throws with url
        // named as the missing property.
        return DisclosureUrlResponse(
            url ?: run { val x = Util.missingProperty("url", "url", reader); throw x }
        )
    }

    @Suppress("UnnecessaryVariable")
    override fun toJson(writer: JsonWriter, value_: DisclosureUrlResponse?) {
        if (null == value_) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // The output is always a one-key object, even when the input had extra keys.
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
