/*
 * Converts LimitData to and from JSON with a single string adapter that all three properties
 * share. Reading collects amount, title and details in any order and skips other keys. It throws
 * if any of the three is null or absent. Writing emits them in declaration order.
 */
package com.eldarix.checkout.api.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LimitDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LimitData>() {
    /**
     * selectName returns 0 for amount, 1 for title, 2 for details and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "amount",
        "title",
        "details"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "amount")


    /**
     * The capacity of 31 matches the length of the label.
     */
    override fun toString(): String {
        return buildString(31) { append("GeneratedJsonAdapter(LimitData)") }
    }

    /**
     * For input {"amount":"100","title":"T"} the loop finishes normally, then missingProperty
     * throws for details.
     */
    override fun fromJson(reader: JsonReader): LimitData {
        var amount: String? = null
        var title: String? = null
        var details: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value replaces the earlier one.
            when (reader.selectName(options)) {
                0 -> amount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "amount",
                    "amount",
                    reader
                )

                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title",
                    "title",
                    reader
                )

                2 -> details = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "details",
                    "details",
                    reader
                )

                -1 -> {
                    // Skipping both the name and the value keeps the reader positioned at the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LimitData(
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            details = details ?: throw Util.missingProperty("details", "details", reader)
        )
    }

    /**
     * Each property is non-null, so every output object has all three keys.
     */
    override fun toJson(writer: JsonWriter, value_: LimitData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        stringAdapter.toJson(writer, value_.amount)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("details")
        stringAdapter.toJson(writer, value_.details)
        writer.endObject()
    }
}
