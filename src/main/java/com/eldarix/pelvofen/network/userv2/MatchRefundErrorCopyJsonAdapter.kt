/*
 * Converts MatchRefundErrorCopy to and from a JSON object whose keys header, description and cta
 * are all required and non-null. One AffirmarkCopyItem adapter, fetched once from the Moshi
 * instance at construction, handles every field in both directions. Reading collects each field
 * into a local variable and skips unknown keys. The object is built only after endObject, so the
 * order of fields in the input does not matter.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [MatchRefundErrorCopy].
 */
internal class MatchRefundErrorCopyJsonAdapter(moshi: Moshi) : JsonAdapter<MatchRefundErrorCopy>() {
    /**
     * selectName returns a position in this list, so the 0, 1 and 2 branches in fromJson depend on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("header", "description", "cta")

    private val affirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem> =
        moshi.adapter<AffirmarkCopyItem>(AffirmarkCopyItem::class.java, emptySet(), "header")

    /**
     * Capacity 42 is the exact length of the result: 21 characters for the prefix, 20 for the
     * class name and 1 for the bracket.
     */
    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(").append("MatchRefundErrorCopy").append(')') }

    override fun fromJson(reader: JsonReader): MatchRefundErrorCopy {
        var header: AffirmarkCopyItem? = null
        var description: AffirmarkCopyItem? = null
        var cta: AffirmarkCopyItem? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed, because skipping only the name would leave the
                    // unknown value to be read as the next key.
                    reader.skipValue()
                }
                0 -> {
                    header = affirmarkCopyItemAdapter.fromJson(reader) 
                    if (header == null) {
                        // An explicit JSON null fails here at once. If a key repeats, the later
                        // value overwrites the earlier one.
                        throw com.squareup.moshi.internal.Util.unexpectedNull("header_", "header", reader)
                    }
                }
                1 -> {
                    description = affirmarkCopyItemAdapter.fromJson(reader) 
                    if (description == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("description", "description", reader)
                    }
                }
                2 -> {
                    cta = affirmarkCopyItemAdapter.fromJson(reader) 
                    if (cta == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("cta", "cta", reader)
                    }
                }
            }
        }
        reader.endObject()
        // This is reached only after the whole object is consumed, and any key never seen throws
        // missingProperty. For example, input with only header and cta fails on description.
        return MatchRefundErrorCopy(
            header = header ?: throw com.squareup.moshi.internal.Util.missingProperty("header_", "header", reader),
            description = description ?: throw com.squareup.moshi.internal.Util.missingProperty("description", "description", reader),
            cta = cta ?: throw com.squareup.moshi.internal.Util.missingProperty("cta", "cta", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MatchRefundErrorCopy?) {
        // Null is rejected rather than written. Wrapping this adapter with nullSafe() is the way
        // to emit JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        affirmarkCopyItemAdapter.toJson(writer, value_.header)
        writer.name("description")
        affirmarkCopyItemAdapter.toJson(writer, value_.description)
        writer.name("cta")
        affirmarkCopyItemAdapter.toJson(writer, value_.cta)
        writer.endObject()
    }
}
