/*
 * Converts CheckoutID to and from a one-key JSON object and requires checkout_token to be present
 * and not null. Unknown keys are skipped when reading, and the token is written back under the
 * same key.
 */
package com.eldarix.pelvofen.implementation.api.transactions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckoutIDJsonAdapter(moshi: Moshi) : JsonAdapter<CheckoutID>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "checkout_token"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "checkoutToken"
    )

    override fun fromJson(reader: JsonReader): CheckoutID {
        var checkoutToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once through Util.unexpectedNull, which names
                // both the Kotlin property and the JSON key.
                0 -> checkoutToken =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "checkoutToken",
                        "checkout_token",
                        reader
                    )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, the local is still null and Util.missingProperty fails
        // instead, so the two errors tell a null value apart from an absent key.
        return CheckoutID(
            checkoutToken = checkoutToken ?: throw Util.missingProperty(
                "checkoutToken", "checkout_token", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: CheckoutID?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("checkout_token")
        stringAdapter.toJson(writer, value.checkoutToken)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "CheckoutID" + ")"
    }
}
