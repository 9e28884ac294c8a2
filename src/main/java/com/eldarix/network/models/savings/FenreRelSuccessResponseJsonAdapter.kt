/*
 * Converts between JSON objects and FenreRelSuccessResponse, mapping the single key
 * "plaid_item_id" to plaidItemId through a String adapter resolved once at construction. Reading
 * needs the key to be present with a non-null value and skips every other key. Writing rejects a
 * null response.
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FenreRelSuccessResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FenreRelSuccessResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("plaid_item_id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "plaidItemId")

    /**
     * Capacity 46 covers the 45 characters built: 21 for the prefix, 23 for the class name and one
     * for the parenthesis.
     */
    override fun toString(): String =
        buildString(46) {
            append("GeneratedJsonAdapter(")
            append("FenreRelSuccessResponse")
            append(')')
        }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): FenreRelSuccessResponse {
        reader.beginObject()

        var plaidItemId: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the key appears twice the last value wins, and a JSON null throws
                // immediately.
                0 -> plaidItemId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("plaidItemId", "plaid_item_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // The object is closed before the missing check, so a response without plaid_item_id is
        // fully consumed before missingProperty throws.
        reader.endObject()
        return FenreRelSuccessResponse(
            plaidItemId = plaidItemId ?: throw Util.missingProperty("plaidItemId", "plaid_item_id", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: FenreRelSuccessResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("plaid_item_id")
        stringAdapter.toJson(writer, value_.plaidItemId)
        writer.endObject()
    }
}
