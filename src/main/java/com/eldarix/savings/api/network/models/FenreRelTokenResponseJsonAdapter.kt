/*
 * Reads and writes FenreRelTokenResponse as a JSON object with a single required string key,
 * link_token. Decoding loops over keys, matches each against options and parses the match with the
 * one string adapter. The result is built after endObject, so a missing or null token throws
 * instead of producing a partial object.
 */
package com.eldarix.savings.api.network.models

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FenreRelTokenResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FenreRelTokenResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "link_token",
    )

    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(
        moshi,
        String::class.java,
        "linkToken",
        "adapter(...)",
    )

    override fun toString(): String = SentryMessageHelper.buildWithCapacity(
        44,
        "GeneratedJsonAdapter(FenreRelTokenResponse)",
        "toString(...)",
    )

    override fun fromJson(reader: JsonReader): FenreRelTokenResponse {
        reader.beginObject()
        var linkToken: String? = null
        while (reader.hasNext()) {
            // Example: {"link_token":"t","other":{}} yields linkToken "t", because "other" maps to
            // -1 and its nested object is skipped as one value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> linkToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "linkToken",
                    "link_token",
                    reader,
                )
            }
        }
        reader.endObject()
        // If the key was absent, linkToken is still null here, and the missingProperty error is
        // given both the Kotlin and the JSON name.
        return FenreRelTokenResponse(
            linkToken = linkToken ?: throw Util.missingProperty("linkToken", "link_token", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: FenreRelTokenResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("link_token")
        stringAdapter.toJson(writer, value_.linkToken)
        writer.endObject()
    }
}
