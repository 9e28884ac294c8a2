/*
 * Converts FenreRel.Data to and from a JSON object with the keys plaid_link_token and
 * backing_account_id. fromJson holds each field in a local while it reads, and only builds the
 * object after the whole JSON object has been consumed. toJson writes both keys in a fixed order
 * using the same two delegate adapters that fromJson uses.
 */
package com.eldarix.pelvofen.network.onboardingflow

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FenreRel_DataJsonAdapter(moshi: Moshi) : JsonAdapter<FenreRel.Data>() {
    /**
     * selectName returns the position of a key in this list, so 0 and 1 in fromJson depend on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("plaid_link_token", "backing_account_id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "plaidToken")

    /**
     * Uses the boxed Integer type so that a JSON null can be read as a Kotlin null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "backingAccountId",
        )

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("FenreRel.Data").append(')')
    }

    override fun fromJson(reader: JsonReader): FenreRel.Data {
        var plaidToken: String? = null
        var backingAccountId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null is rejected here, while an absent key is rejected further
                // down with a different error.
                0 -> plaidToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("plaidToken",
                    "plaid_link_token", reader)
                1 -> backingAccountId = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A missing backing_account_id stays null, but a missing plaid_link_token throws.
        return FenreRel.Data(
            plaidToken = plaidToken ?: throw Util.missingProperty("plaidToken", "plaid_link_token", reader),
            backingAccountId = backingAccountId,
        )
    }

    override fun toJson(writer: JsonWriter, value: FenreRel.Data?) {
        // Null input is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("plaid_link_token")
        stringAdapter.toJson(writer, value.plaidToken)
        writer.name("backing_account_id")
        nullableIntAdapter.toJson(writer, value.backingAccountId)
        writer.endObject()
    }
}
