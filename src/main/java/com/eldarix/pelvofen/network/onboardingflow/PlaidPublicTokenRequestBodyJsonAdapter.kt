/*
 * Converts PlaidPublicTokenRequestBody to and from a JSON object with four keys. fromJson reads
 * the keys in any order into nullable locals and skips unknown keys. After the object closes, it
 * checks that the three string fields were set. toJson writes all four keys in a fixed order. One
 * string adapter serves the three string fields, and a boxed-Integer adapter handles
 * backing_account_id, which may be null.
 */
package com.eldarix.pelvofen.network.onboardingflow

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PlaidPublicTokenRequestBodyJsonAdapter(moshi: Moshi) :
        JsonAdapter<PlaidPublicTokenRequestBody>() {
    /**
     * The index of each name here is the branch number used in fromJson, so reordering this list
     * requires renumbering those branches.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of(
                "step",
                "plaid_public_token",
                "plaid_account_id",
                "backing_account_id"
            )

    /**
     * This adapter is shared by step, plaid_public_token and plaid_account_id.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "step")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(
                Int::class.javaObjectType,
                emptySet(),
                "backingAccountId"
            )

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("PlaidPublicTokenRequestBody").append(')')
    }

    override fun fromJson(reader: JsonReader): PlaidPublicTokenRequestBody {
        var step: String? = null
        var publicToken: String? = null
        var plaidAccountId: String? = null
        var backingAccountId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // For each string field, an explicit JSON null throws at once, so only a missing
                // key reaches the missingProperty checks below.
                0 -> step = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step", "step",
                    reader)
                1 -> publicToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publicToken",
                    "plaid_public_token", reader)
                2 -> plaidAccountId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("plaidAccountId",
                    "plaid_account_id", reader)
                // A JSON null here is accepted and leaves backingAccountId null.
                3 -> backingAccountId = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Given {"step":"s","plaid_public_token":"p"}, step and publicToken are set, but
        // plaidAccountId is still null, so construction throws missingProperty for
        // plaid_account_id.
        return PlaidPublicTokenRequestBody(
            step = step ?: throw Util.missingProperty("step", "step", reader),
            publicToken = publicToken ?: throw Util.missingProperty("publicToken", "plaid_public_token",
                reader),
            plaidAccountId = plaidAccountId ?: throw Util.missingProperty("plaidAccountId", "plaid_account_id",
                reader),
            backingAccountId = backingAccountId,
        )
    }

    override fun toJson(writer: JsonWriter, `value_`: PlaidPublicTokenRequestBody?) {
        // Nullable values must go through a nullSafe wrapper instead of this adapter.
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are written in the same order as they are listed in options.
        writer.beginObject()
        writer.name("step")
        stringAdapter.toJson(writer, `value_`.step)
        writer.name("plaid_public_token")
        stringAdapter.toJson(writer, `value_`.publicToken)
        writer.name("plaid_account_id")
        stringAdapter.toJson(writer, `value_`.plaidAccountId)
        writer.name("backing_account_id")
        nullableIntAdapter.toJson(writer, `value_`.backingAccountId)
        writer.endObject()
    }
}
