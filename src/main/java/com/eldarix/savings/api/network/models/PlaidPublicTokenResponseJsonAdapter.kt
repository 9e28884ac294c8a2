/*
 * Converts PlaidPublicTokenResponse to and from a JSON object with two required string keys.
 * fromJson accepts the keys in any order, routes each by its index in options to its own local and
 * skips unlisted keys. Both locals are checked only after the object closes, and toJson writes
 * public_token before item_id.
 */
package com.eldarix.savings.api.network.models

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlaidPublicTokenResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PlaidPublicTokenResponse>() {

    /**
     * The entry order defines the indexes used in fromJson, with public_token at 0 and item_id at
     * 1, so reordering entries requires renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "public_token",
        "item_id",
    )

    /**
     * One adapter serves both fields, even though only publicToken is passed as the name.
     */
    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(
        moshi,
        String::class.java,
        "publicToken",
        "adapter(...)",
    )

    override fun toString(): String = SentryMessageHelper.buildWithCapacity(
        46,
        "GeneratedJsonAdapter(PlaidPublicTokenResponse)",
        "toString(...)",
    )

    override fun fromJson(reader: JsonReader): PlaidPublicTokenResponse {
        reader.beginObject()
        var publicToken: String? = null
        var itemId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> publicToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "publicToken",
                    "public_token",
                    reader,
                )

                1 -> itemId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "itemId",
                    "item_id",
                    reader,
                )
            }
        }
        reader.endObject()
        // Example: {"item_id":"i"} leaves publicToken null, so construction throws for
        // public_token before itemId is checked.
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
