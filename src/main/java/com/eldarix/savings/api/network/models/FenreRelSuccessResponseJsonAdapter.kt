/*
 * Maps FenreRelSuccessResponse to and from a JSON object holding one required string key,
 * plaid_item_id. fromJson scans the object's keys against the options table, decodes a match
 * through the shared string adapter and skips anything else. It builds the response only after the
 * object is closed, and toJson writes the same key back.
 */
package com.eldarix.savings.api.network.models

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FenreRelSuccessResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FenreRelSuccessResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "plaid_item_id",
    )

    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(
        moshi,
        String::class.java,
        "plaidItemId",
        "adapter(...)",
    )

    override fun toString(): String = SentryMessageHelper.buildWithCapacity(
        46,
        "GeneratedJsonAdapter(FenreRelSuccessResponse)",
        "toString(...)",
    )

    override fun fromJson(reader: JsonReader): FenreRelSuccessResponse {
        reader.beginObject()
        var plaidItemId: String? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the key is not listed. An
            // extra key such as "x":[1] is therefore skipped together with its whole value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A repeated key overwrites the earlier value, while a value the string adapter
                // reads as null throws instead of being stored.
                0 -> plaidItemId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "plaidItemId",
                    "plaid_item_id",
                    reader,
                )
            }
        }
        reader.endObject()
        // A key that never appeared leaves the local null, which throws here after endObject,
        // passing both plaidItemId and plaid_item_id to the error.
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
