/*
 * Reads and writes Subscription as a JSON object with the keys price and payment_terms. fromJson
 * accepts the keys in any order, passes price to a Price adapter and payment_terms to a String
 * adapter, and builds the Subscription once the object closes. toJson writes both keys in that
 * fixed order.
 */
package com.eldarix.subscriptions.network.plans.generated

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubscriptionJsonAdapter(moshi: Moshi) : JsonAdapter<Subscription>() {

    /**
     * price maps to index 0 and payment_terms to index 1 in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("price", "payment_terms")

    private val priceAdapter: JsonAdapter<Price> =
        moshi.adapter(Price::class.java, emptySet(), "price")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "paymentTerms")

    override fun fromJson(reader: JsonReader): Subscription {
        reader.beginObject()

        var price: Price? = null
        var paymentTerms: String? = null

        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped together with their values. A key seen twice
            // keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for either key throws at once instead of being treated as
                    // absent.
                    price = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "price",
                        "price",
                        reader
                    )
                }
                1 -> {
                    paymentTerms = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "paymentTerms",
                        "payment_terms",
                        reader
                    )
                }
            }
        }
        reader.endObject()

        // A key that never appeared leaves its local null. If both are absent, the price check
        // throws first.
        return Subscription(
            price = price ?: throw Util.missingProperty("price", "price", reader),
            paymentTerms = paymentTerms ?: throw Util.missingProperty(
                "paymentTerms",
                "payment_terms",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: Subscription?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("price")
        priceAdapter.toJson(writer, value_.price)
        writer.name("payment_terms")
        stringAdapter.toJson(writer, value_.paymentTerms)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"Subscription"})"
}
