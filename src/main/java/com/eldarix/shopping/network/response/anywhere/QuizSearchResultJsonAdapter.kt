package com.eldarix.shopping.network.response.anywhere

import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi

internal class QuizSearchResultJsonAdapter(
        moshi: Moshi
) : JsonAdapter<QuizSearchResult>() {
    /**
     * Positions here are the fromJson branch numbers: title 0, merchant_ari 1, icon_url 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.a("title", "merchant_ari",
            "icon_url")
    /**
     * One String adapter serves all three fields, since they share a type and none carries an
     * annotation.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    override fun toString(): String = "GeneratedJsonAdapter(QuizSearchResult)"

    override fun fromJson(reader: JsonReader): QuizSearchResult {
        var title: String? = null
        var merchantAri: String? = null
        var iconUrl: String? = null
        reader.q0()
        while (reader.e()) {
            when (reader.T(options)) {
                // Each field throws on an explicit JSON null. A key seen twice keeps its last
                // value.
                0 -> title = stringAdapter.fromJson(reader) ?: throw
                com.squareup.moshi.internal.Util.m("title", "title", reader)
                1 -> merchantAri = stringAdapter.fromJson(reader) ?: throw
                com.squareup.moshi.internal.Util.m("merchantAri", "merchant_ari",
                        reader)
                2 -> iconUrl = stringAdapter.fromJson(reader) ?: throw
                com.squareup.moshi.internal.Util.m("iconUrl", "icon_url", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.j0()
                    reader.z()
                }
            }
        }
        reader.o1()
        // Any local still null after the loop belongs to an absent key, and that throws.
        return QuizSearchResult(
                title = title ?: throw com.squareup.moshi.internal.Util.g("title",
                "title", reader),
                merchantAri = merchantAri ?: throw
                com.squareup.moshi.internal.Util.g("merchantAri", "merchant_ari",
                reader),
                iconUrl = iconUrl ?: throw com.squareup.moshi.internal.Util.g(
                "iconUrl", "icon_url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: QuizSearchResult?) {
        // Null input throws instead of writing JSON null. Output keys always follow the order
        // title, merchant_ari, icon_url.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.l("title")
        stringAdapter.toJson(writer, value_.title)
        writer.l("merchant_ari")
        stringAdapter.toJson(writer, value_.merchantAri)
        writer.l("icon_url")
        stringAdapter.toJson(writer, value_.iconUrl)
        writer.i()
    }
}
