/*
 * Converts AffirmarkCopyItem to and from a JSON object holding two optional strings, value and
 * format. Both keys share one nullable String adapter. fromJson accepts them in any order and
 * builds the item at the end, and toJson always emits value and then format.
 */
package com.eldarix.pelvofen.network.loansv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AffirmarkCopyItemJsonAdapter(moshi: Moshi) : JsonAdapter<AffirmarkCopyItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value", "format")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf<Annotation>(),
        "value")

    /**
     * 39 is 21 characters of "GeneratedJsonAdapter(", plus 17 of "AffirmarkCopyItem", plus 1 for
     * ')'.
     */
    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(")
        append("AffirmarkCopyItem")
        append(')')
    }

    public override fun fromJson(reader: JsonReader): AffirmarkCopyItem {
        var `value`: String? = null
        var format: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key absent from the input leaves its variable null, so {"format": "x"} yields a
            // null value and format "x".
            when (reader.selectName(options)) {
                0 -> {
                    `value` = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    format = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Skipping both the name and the value keeps the reader positioned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AffirmarkCopyItem(
            `value` = `value`,
            format = format,
        )

    }

    public override fun toJson(writer: JsonWriter, value_: AffirmarkCopyItem?): Unit {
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
