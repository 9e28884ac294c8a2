/*
 * Reads and writes AffirmarkCopyItem as a JSON object with value and format keys. Both fields are
 * optional, so fromJson never throws for a missing key and returns an item whose absent fields are
 * null; unknown keys are skipped.
 */
package com.eldarix.pelvofen.network.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AffirmarkCopyItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AffirmarkCopyItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value", "format")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "value")
    /**
     * Format values are parsed by Moshi's enum adapter from the exact constant names, so plaintext
     * and affirmark match but other strings fail instead of becoming null.
     */
    private val nullableFormatAdapter: JsonAdapter<AffirmarkCopyItem.Format?> = moshi.adapter(AffirmarkCopyItem.Format::class.java, emptySet(), "format")
    override fun fromJson(reader: JsonReader): AffirmarkCopyItem {
        // Null after the loop means either an absent key or an explicit JSON null; the two cases
        // are not told apart.
        var value: String? = null
        var format: AffirmarkCopyItem.Format? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> value = nullableStringAdapter.fromJson(reader)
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
            value = value,
            format = format
        )
    }

    override fun toJson(writer: JsonWriter, value: AffirmarkCopyItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        nullableStringAdapter.toJson(writer, value.value)
        writer.name("format")
        nullableFormatAdapter.toJson(writer, value.format)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 39 equals the result length: 21 for the prefix, 17 for AffirmarkCopyItem and 1
        // for the paren.
        return buildString(39) {
            append("GeneratedJsonAdapter(")
            append("AffirmarkCopyItem")
            append(')')
        }
    }
}
