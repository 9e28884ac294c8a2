/*
 * Converts AffirmarkCopyItem objects to and from JSON objects with the keys "value" and "format".
 * Both keys are read and written as nullable strings through one shared Moshi string adapter.
 * fromJson walks the object's names, matches each against a fixed options table, and skips unknown
 * keys along with their values. toJson writes both keys every time, including null ones.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AffirmarkCopyItemJsonAdapter(moshi: Moshi) : JsonAdapter<AffirmarkCopyItem>() {
    /**
     * Index order matters: selectName returns 0 for "value" and 1 for "format", and the when
     * branches in fromJson rely on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "format")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "value")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("AffirmarkCopyItem").append(')')
    }

    override fun fromJson(reader: JsonReader): AffirmarkCopyItem {
        reader.beginObject()
        var value: String? = null
        var format: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> value = nullableStringAdapter.fromJson(reader)
                1 -> format = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys and their values are dropped, so extra fields in the JSON do
                    // not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AffirmarkCopyItem(
            value = value,
            format = format,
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
        nullableStringAdapter.toJson(writer, value_.format)
        writer.endObject()
    }
}
