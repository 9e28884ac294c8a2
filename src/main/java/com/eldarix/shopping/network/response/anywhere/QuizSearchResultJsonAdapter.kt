/*
 * Reads and writes QuizSearchResult as a JSON object with three string fields: title, merchant_ari
 * and icon_url. One String adapter from Moshi serves all three fields, for both reading and
 * writing. fromJson collects the values into nullable locals in any key order and checks each one
 * after endObject, so every field must be present and non-null. toJson writes the same three keys
 * in a fixed order.
 */
package com.eldarix.shopping.network.response.anywhere

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class QuizSearchResultJsonAdapter(
        moshi: Moshi
) : JsonAdapter<QuizSearchResult>() {
    /**
     * Positions 0, 1 and 2 map to title, merchantAri and iconUrl in the branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "merchant_ari",
            "icon_url")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    override fun toString(): String = "GeneratedJsonAdapter(QuizSearchResult)"

    override fun fromJson(reader: JsonReader): QuizSearchResult {
        var title: String? = null
        var merchantAri: String? = null
        var iconUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key returns -1 and is dropped with skipName and then skipValue. If a key
            // repeats, its last value wins.
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw
                com.squareup.moshi.internal.Util.unexpectedNull("title", "title", reader)
                1 -> merchantAri = stringAdapter.fromJson(reader) ?: throw
                com.squareup.moshi.internal.Util.unexpectedNull("merchantAri", "merchant_ari",
                        reader)
                2 -> iconUrl = stringAdapter.fromJson(reader) ?: throw
                com.squareup.moshi.internal.Util.unexpectedNull("iconUrl", "icon_url", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object with only title and icon_url fails here with missingProperty for
        // merchantAri.
        return QuizSearchResult(
                title = title ?: throw com.squareup.moshi.internal.Util.missingProperty("title",
                "title", reader),
                merchantAri = merchantAri ?: throw
                com.squareup.moshi.internal.Util.missingProperty("merchantAri", "merchant_ari",
                reader),
                iconUrl = iconUrl ?: throw com.squareup.moshi.internal.Util.missingProperty(
                "iconUrl", "icon_url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: QuizSearchResult?) {
        // Throws on null input, so this adapter must be wrapped with nullSafe to write nullable
        // values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("merchant_ari")
        stringAdapter.toJson(writer, value_.merchantAri)
        writer.name("icon_url")
        stringAdapter.toJson(writer, value_.iconUrl)
        writer.endObject()
    }
}
