package com.eldarix.network.response

import h6.b_2
import l20.JsonAdapter
import l20.JsonReader
import l20.JsonWriter
import l20.Moshi
import n20.Util

/**
 * This adapter has a single required url. A null value fails while its key is read, and a missing
 * key fails after the loop.
 */
class DisclosureUrlResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DisclosureUrlResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url")
    private val stringAdapter: JsonAdapter<String> = b_2.b(moshi, String::class.java, "url", "moshi.adapter(String::cl… emptySet(),\n      \"url\")")
    override fun toString(): String {
        return "GeneratedJsonAdapter(DisclosureUrlResponse)"
    }

    @Suppress("UnnecessaryVariable")
    override fun fromJson(reader: JsonReader): DisclosureUrlResponse {
        reader.d()
        var url: String? = null
        while (reader.g()) {
            when (reader.h0(options)) {
                -1 -> {
                    reader.q0()
                    reader.z0()
                }
                0 -> {
                    // If url repeats, the last value wins.
                    url = stringAdapter.fromJson(reader) ?: run { val x = Util.unexpectedNull("url", "url", reader); throw x }
                }
            }
        }
        reader.f()
        // A url key that never appeared is still null here and is reported as missing.
        return DisclosureUrlResponse(
            url ?: run { val x = Util.missingProperty("url", "url", reader); throw x }
        )
    }

    @Suppress("UnnecessaryVariable")
    override fun toJson(writer: JsonWriter, value_: DisclosureUrlResponse?) {
        // A null value is rejected; nullSafe() is the route for nullable values.
        if (null == value_) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.d()
        writer.h("url")
        stringAdapter.toJson(writer, value_.url)
        writer.g()
    }
}
