/*
 * Reads and writes AffirmarkCopyItem as a JSON object in which value is a required string and
 * format is an optional string. fromJson dispatches on the options table and skips unknown names.
 * It fails when value is null or absent, while format may be absent or null and then stays null.
 * toJson always emits both names, value first.
 */
package com.eldarix.cashflow.network.cashflow

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * JSON adapter for [AffirmarkCopyItem].
 */
class AffirmarkCopyItemJsonAdapter(moshi: Moshi) : JsonAdapter<AffirmarkCopyItem>() {
    /**
     * Index 0 selects value and index 1 selects format in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "format")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "value")
    /**
     * A separate nullable adapter lets format accept JSON null, which value rejects.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "format")

    /**
     * Capacity 39 is the exact length: 21 characters for GeneratedJsonAdapter( plus 17 for
     * AffirmarkCopyItem plus the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("AffirmarkCopyItem").append(')')
    }

    override fun fromJson(reader: JsonReader): AffirmarkCopyItem {
        reader.beginObject()
        var value: String? = null
        var format: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
                        reader)
            1 -> format = nullableStringAdapter.fromJson(reader)
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
            }
        }
        reader.endObject()
        return AffirmarkCopyItem(
            value = value ?: throw Util.missingProperty("value__", "value", reader),
            format = format
        )
    }

    override fun toJson(writer: JsonWriter, value_: AffirmarkCopyItem?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("format")
        nullableStringAdapter.toJson(writer, value_.format)
        writer.endObject()
    }
}
