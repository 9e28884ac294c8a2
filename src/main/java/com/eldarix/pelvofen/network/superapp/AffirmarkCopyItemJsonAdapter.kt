/*
 * Reads and writes AffirmarkCopyItem as a JSON object holding two optional strings, value and
 * format, through Moshi. fromJson accepts the keys in any order, drops unknown keys with their
 * values, and builds the item from what it saw; toJson emits both keys in a fixed order.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AffirmarkCopyItemJsonAdapter(moshi: Moshi) : JsonAdapter<AffirmarkCopyItem>() {
    /**
     * Index order here is the contract for selectName: 0 means value and 1 means format, matching
     * the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "format")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "value")

    override fun toString(): String = "GeneratedJsonAdapter(AffirmarkCopyItem)"

    override fun fromJson(reader: JsonReader): AffirmarkCopyItem {
        reader.beginObject()
        var value: String? = null
        var format: String? = null
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier read, so the last occurrence wins; a key never
            // seen leaves its local null.
            when (reader.selectName(this.options)) {
                0 -> value = this.nullableStringAdapter.fromJson(reader)
                1 -> format = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AffirmarkCopyItem(value = value, format = format)
    }

    override fun toJson(writer: JsonWriter, value_: AffirmarkCopyItem?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("value")
        this.nullableStringAdapter.toJson(writer, value_.value)
        writer.name("format")
        this.nullableStringAdapter.toJson(writer, value_.format)
        writer.endObject()
    }
}
