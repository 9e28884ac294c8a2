/*
 * Converts QuizSearchResult to and from JSON, mapping the snake_case keys merchant_ari and
 * icon_url to camelCase properties. One string adapter reads and writes all three fields, and
 * parsing requires each field to be present and non-null.
 */
package com.eldarix.network.models.anywhere

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QuizSearchResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuizSearchResult>() {
    /**
     * Indexes follow this order: title 0, merchant_ari 1, icon_url 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "merchant_ari",
        "icon_url")

    /**
     * Shared by all three string fields, although it is looked up with the title field name.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): QuizSearchResult {
        var title: String? = null
        var merchantAri: String? = null
        var iconUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> merchantAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantAri", "merchant_ari", reader)
                2 -> iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl", "icon_url", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each missing field throws, checked in title, merchantAri, iconUrl order, so only the
        // first absent one is reported.
        return QuizSearchResult(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            merchantAri = merchantAri ?: throw Util.missingProperty("merchantAri", "merchant_ari", reader),
            iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "icon_url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: QuizSearchResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in this fixed order, however the input was ordered.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("merchant_ari")
        stringAdapter.toJson(writer, value_.merchantAri)
        writer.name("icon_url")
        stringAdapter.toJson(writer, value_.iconUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(QuizSearchResult)"
}
