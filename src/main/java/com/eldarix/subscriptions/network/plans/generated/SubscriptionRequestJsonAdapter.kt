/*
 * Reads and writes SubscriptionRequest as a JSON object with two required string keys,
 * subscription_ari and payment_instrument_ari. fromJson reads them in any order through one shared
 * String adapter, ignores any other key, and builds the request after the closing brace. toJson
 * writes the two keys in the order they are declared.
 */
package com.eldarix.subscriptions.network.plans.generated

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubscriptionRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionRequest>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("subscription_ari", "payment_instrument_ari")

    /**
     * One adapter serves both keys, even though it is requested under the subscriptionAri name.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "subscriptionAri")

    override fun fromJson(reader: JsonReader): SubscriptionRequest {
        reader.beginObject()

        var subscriptionAri: String? = null
        var paymentInstrumentAri: String? = null

        while (reader.hasNext()) {
            // Per options, index 0 is subscription_ari and index 1 is payment_instrument_ari. The
            // value -1 covers every other key, whose name and value are both skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null fails immediately, and the error names both the property and the
                    // JSON key.
                    subscriptionAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "subscriptionAri",
                        "subscription_ari",
                        reader
                    )
                }
                1 -> {
                    paymentInstrumentAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "paymentInstrumentAri",
                        "payment_instrument_ari",
                        reader
                    )
                }
            }
        }
        reader.endObject()

        // Both keys are required. If only payment_instrument_ari is absent, the first check passes
        // and the second one throws.
        return SubscriptionRequest(
            subscriptionAri = subscriptionAri ?: throw Util.missingProperty(
                "subscriptionAri",
                "subscription_ari",
                reader
            ),
            paymentInstrumentAri = paymentInstrumentAri ?: throw Util.missingProperty(
                "paymentInstrumentAri",
                "payment_instrument_ari",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubscriptionRequest?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // Output key order is fixed regardless of input order.
        writer.beginObject()
        writer.name("subscription_ari")
        stringAdapter.toJson(writer, value_.subscriptionAri)
        writer.name("payment_instrument_ari")
        stringAdapter.toJson(writer, value_.paymentInstrumentAri)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"SubscriptionRequest"})"
}
