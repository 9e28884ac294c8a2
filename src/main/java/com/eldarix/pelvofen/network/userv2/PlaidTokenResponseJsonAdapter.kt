/*
 * Converts PlaidTokenResponse to and from a two-key JSON object, using a nullable String adapter
 * and a nullable Int adapter that are created once. Parsing leaves absent keys null and skips
 * unknown ones. Writing always emits both keys, with JSON null for null fields.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class PlaidTokenResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PlaidTokenResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "plaid_token",
            "backing_account_id",
        )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "plaidToken")
    /**
     * javaObjectType selects the boxed Integer, so a JSON null yields null instead of failing as a
     * primitive int would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "backingAccountId")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("PlaidTokenResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PlaidTokenResponse {
        var plaidToken: String? = null
        var backingAccountId: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> plaidToken = nullableStringAdapter.fromJson(reader)
                // A repeated key overwrites the earlier value.
                1 -> backingAccountId = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return PlaidTokenResponse(
            plaidToken = plaidToken,
            backingAccountId = backingAccountId,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PlaidTokenResponse?,
    ) {
        // Only the whole object may not be null; nullSafe adds that case.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("plaid_token")
        nullableStringAdapter.toJson(writer, value_.plaidToken)
        writer.name("backing_account_id")
        nullableIntAdapter.toJson(writer, value_.backingAccountId)
        writer.endObject()
    }
}
