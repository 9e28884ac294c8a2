/*
 * Reads and writes BNPLDescription as a JSON object with keys "message" and "cta", both handled by
 * one CopyItem adapter from the supplied Moshi. fromJson starts both fields at null, fills in
 * whichever keys appear and skips any others. toJson writes both keys in that order.
 */
package com.eldarix.pelvofen.network.transactions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BNPLDescriptionJsonAdapter(moshi: Moshi) : JsonAdapter<BNPLDescription>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message", "cta")

    /**
     * One adapter serves both fields because they share the same type and carry no qualifier
     * annotations; the "message" name passed here is used only when Moshi reports errors.
     */
    private val nullableCopyItemAdapter: JsonAdapter<CopyItem?> =
            moshi.adapter(CopyItem::class.java, emptySet(), "message")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("BNPLDescription").append(')')
    }

    override fun fromJson(reader: JsonReader): BNPLDescription {
        var message: CopyItem? = null
        var cta: CopyItem? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> message = nullableCopyItemAdapter.fromJson(reader)
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                1 -> cta = nullableCopyItemAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return BNPLDescription(
                message = message,
                cta = cta
        )
    }

    override fun toJson(writer: JsonWriter, value_: BNPLDescription?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        nullableCopyItemAdapter.toJson(writer, value_.message)
        writer.name("cta")
        nullableCopyItemAdapter.toJson(writer, value_.cta)
        writer.endObject()
    }
}
