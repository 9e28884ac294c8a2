/*
 * Reads and writes TankAccountExistsApy as a JSON object whose only recognized key, default, holds
 * an item decoded by the TankAccountExistsApyItem adapter from Moshi. Other keys are skipped, a
 * null or absent default throws, and writing emits just that one key.
 */
package com.eldarix.savings.v2.network.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TankAccountExistsApyJsonAdapter(moshi: Moshi) : JsonAdapter<TankAccountExistsApy>() {
    private val options: JsonReader.Options = JsonReader.Options.of("default")

    private val tankAccountExistsApyItemAdapter:
        JsonAdapter<TankAccountExistsApyItem> =
        moshi.adapter<TankAccountExistsApyItem>(TankAccountExistsApyItem::class.java,
            emptySet(), "default")

    override fun fromJson(reader: JsonReader): TankAccountExistsApy {
        var default: TankAccountExistsApyItem? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Parsing of the nested object is handed to the item adapter, so errors in rate or
                // effective_date come from there.
                0 -> default = tankAccountExistsApyItemAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("default", "default", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so the name is skipped before
                    // its value.
                    reader.skipValue()
                }
            }
        }
        // Whether default was absent can only be known after the closing brace, so the check
        // follows endObject.
        reader.endObject()
        return TankAccountExistsApy(
            default = default ?: throw Util.missingProperty("default", "default", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: TankAccountExistsApy?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("default")
        tankAccountExistsApyItemAdapter.toJson(writer, value_.default)
        writer.endObject()
    }

    /**
     * 42 is the exact length of the result: 21 + 20 + 1 characters.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("TankAccountExistsApy").append(')')
    }
}
