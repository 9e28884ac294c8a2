/*
 * Converts AffirmarkCopyItem to and from a JSON object with keys "value" and "format", handing
 * each field to an adapter taken from the Moshi instance passed in. Reading walks the object's
 * keys, matches each against a fixed name table and builds the item once the object closes.
 * Writing emits both keys in a fixed order.
 */
package com.eldarix.pelvofen.network.transactions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AffirmarkCopyItemJsonAdapter(moshi: Moshi) : JsonAdapter<AffirmarkCopyItem>() {
    /**
     * The index order matters: selectName returns 0 for "value" and 1 for "format", and the
     * branches in fromJson depend on those numbers.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "format")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "value")

    private val nullableFormatAdapter: JsonAdapter<AffirmarkCopyItem.Format?> =
            moshi.adapter(AffirmarkCopyItem.Format::class.java, emptySet(), "format")

    /**
     * Capacity 39 is the exact length of the result: 21 for the prefix, 17 for the class name and
     * 1 for the closing bracket.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("AffirmarkCopyItem").append(')')
    }

    override fun fromJson(reader: JsonReader): AffirmarkCopyItem {
        var value_: String? = null
        var format: AffirmarkCopyItem.Format? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> value_ = nullableStringAdapter.fromJson(reader)
                1 -> format = nullableFormatAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return AffirmarkCopyItem(
                value = value_,
                format = format
        )
    }

    override fun toJson(writer: JsonWriter, value_: AffirmarkCopyItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.name("format")
        nullableFormatAdapter.toJson(writer, value_.format)
        writer.endObject()
    }
}
