/*
 * Converts preauth checkout link responses between JSON objects and PreauthCheckoutLinkResponse.
 * The five JSON keys in options line up by index with the branches in fromJson. The three delegate
 * adapters are looked up once from the Moshi instance at construction and shared by reading and
 * writing. Every field is nullable, so reading never fails on a missing or null key. Writing emits
 * the same five snake_case keys in a fixed order.
 */
package com.eldarix.pelvofen.network.transactions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PreauthCheckoutLinkResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PreauthCheckoutLinkResponse>() {
    override fun toString(): String {
        // Capacity 49 is the exact length of the result: 21 characters for the prefix, 27 for the
        // class name and 1 for the closing parenthesis.
        val result = StringBuilder(49)
        result.append("GeneratedJsonAdapter(")
            .append("PreauthCheckoutLinkResponse")
            .append(')')
        return result.toString()
    }

    /**
     * selectName returns the position of a matched key in this list, so index 3 means reason;
     * adding a key needs a matching branch below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("checkout_id", "link", "eligible",
            "reason", "public_api_key")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "checkoutId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(java.lang.Boolean::class.java, emptySet(), "eligible")

    private val nullableReasonAdapter: JsonAdapter<PreauthCheckoutLinkResponse.Reason?> =
            moshi.adapter(PreauthCheckoutLinkResponse.Reason::class.java, emptySet(), "reason")

    override fun fromJson(reader: JsonReader): PreauthCheckoutLinkResponse {
        var checkoutId: String? = null
        var link: String? = null
        var eligible: Boolean? = null
        var reason: PreauthCheckoutLinkResponse.Reason? = null
        var publicApiKey: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice overwrites its earlier value, and a key not in options
            // yields -1.
            when (reader.selectName(options)) {
                0 -> checkoutId = nullableStringAdapter.fromJson(reader)
                1 -> link = nullableStringAdapter.fromJson(reader)
                2 -> eligible = nullableBooleanAdapter.fromJson(reader)
                3 -> reason = nullableReasonAdapter.fromJson(reader)
                4 -> publicApiKey = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both the name and the value keeps the reader positioned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys that never appeared leave their local null, so those fields are built as null.
        return PreauthCheckoutLinkResponse(
            checkoutId = checkoutId,
            link = link,
            eligible = eligible,
            reason = reason,
            publicApiKey = publicApiKey
        )
    }

    override fun toJson(writer: JsonWriter, value_: PreauthCheckoutLinkResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("checkout_id")
        nullableStringAdapter.toJson(writer, value_.checkoutId)
        writer.name("link")
        nullableStringAdapter.toJson(writer, value_.link)
        writer.name("eligible")
        // Whether a null field still writes its key depends on the writer's serializeNulls
        // setting.
        nullableBooleanAdapter.toJson(writer, value_.eligible)
        writer.name("reason")
        nullableReasonAdapter.toJson(writer, value_.reason)
        writer.name("public_api_key")
        nullableStringAdapter.toJson(writer, value_.publicApiKey)
        writer.endObject()
    }
}
