/*
 * Converts between JSON objects and PlaidPublicTokenResponse, reading "public_token" and "item_id"
 * into publicToken and itemId. A single String adapter resolved at construction serves both fields
 * in fromJson and toJson. Both keys must be present and non-null, other keys are skipped, and
 * toJson writes public_token before item_id.
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PlaidPublicTokenResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PlaidPublicTokenResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "public_token",
        "item_id",
    )

    /**
     * Shared by both properties even though the lookup names only publicToken.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "publicToken")

    /**
     * Capacity 46 matches the output exactly: 21 prefix characters, 24 for the class name and the
     * closing parenthesis.
     */
    override fun toString(): String =
        buildString(46) {
            append("GeneratedJsonAdapter(")
            append("PlaidPublicTokenResponse")
            append(')')
        }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): PlaidPublicTokenResponse {
        reader.beginObject()

        var publicToken: String? = null
        var itemId: String? = null

        while (reader.hasNext()) {
            // selectName returns 0 for public_token, 1 for item_id and -1 for any other key,
            // following the order in options.
            when (reader.selectName(options)) {
                0 -> publicToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publicToken", "public_token", reader)
                1 -> itemId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemId", "item_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Because publicToken is checked first, a response missing both keys reports public_token.
        return PlaidPublicTokenResponse(
            publicToken = publicToken ?: throw Util.missingProperty("publicToken", "public_token", reader),
            itemId = itemId ?: throw Util.missingProperty("itemId", "item_id", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: PlaidPublicTokenResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("public_token")
        stringAdapter.toJson(writer, value_.publicToken)
        writer.name("item_id")
        stringAdapter.toJson(writer, value_.itemId)
        writer.endObject()
    }
}
