/*
 * Converts InstrumentWithUITitle to and from a two-key JSON object, using one string adapter from
 * Moshi for both fields. Reading gathers the values in any key order and enforces their presence
 * only after the object closes. Writing always emits ari, then title.
 */
package com.eldarix.savings.network.savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InstrumentWithUITitleJsonAdapter(moshi: Moshi) : JsonAdapter<InstrumentWithUITitle>() {

    /**
     * Index 0 maps to ari and 1 to title in the when below; unmatched names give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ari", "title")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "ari")

    override fun fromJson(reader: JsonReader): InstrumentWithUITitle {

        var ari: String? = null
        var title: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> ari = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ari", "ari", reader)
                // A later duplicate title replaces the earlier one, and a null throws immediately.
                1 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // For the input {"title":"x"}, the loop finishes and ari's missingProperty throws here.
        return InstrumentWithUITitle(
            ari
                ?: throw Util.missingProperty("ari", "ari", reader),
            title
                ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: InstrumentWithUITitle?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()

        writer.name("ari")
        stringAdapter.toJson(writer, value_.ari)

        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 43 equals the appended text's length.
        return buildString(43) { append("GeneratedJsonAdapter(InstrumentWithUITitle)") }
    }
}
