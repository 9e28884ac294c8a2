/*
 * Reads and writes CopyItem as a JSON object with the keys content and format, both passed through
 * one shared nullable string adapter. fromJson fills two locals while scanning keys and builds the
 * item only after the object closes, and toJson writes both keys in a fixed order.
 */
package com.eldarix.pelvofen.network.transactions

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper

import java.io.IOException

/**
 * @param moshi takes in a Moshi instance to initialize the JsonAdapter.
 */
internal class CopyItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CopyItem>() {
    /**
     * Positions in this list are the indices selectName returns, so 0 must stay content and 1 must
     * stay format to match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content", "format")
    private val nullableStringAdapter: JsonAdapter<String?> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "content", "adapter(...)")

    override fun toString(): String =
        SentryMessageHelper.buildWithCapacity(30, "GeneratedJsonAdapter(CopyItem)", "toString(...)")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): CopyItem {
        var content: String? = null
        var format: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may come in any order. A key that appears twice overwrites the earlier value,
            // and a missing key leaves its local null, so CopyItem receives null for it.
            when (reader.selectName(options)) {
                0 -> content = nullableStringAdapter.fromJson(reader)
                1 -> format = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CopyItem(content, format)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: CopyItem?) {
        // A null item fails at once instead of writing anything.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        // Write key and value of content.
        writer.name("content")
        nullableStringAdapter.toJson(writer, value_.content)

        // Write key and value of format.
        writer.name("format")
        nullableStringAdapter.toJson(writer, value_.format)

        writer.endObject()
    }
}
