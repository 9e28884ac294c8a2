package com.eldarix.subscriptions.network.plans.generated

import com.squareup.moshi.internal.Util
import xu.JsonAdapter
import xu.JsonReader
import xu.JsonWriter
import xu.Moshi

/**
 * Both ARIs are required strings, and neither may be null or missing.
 */
class SubscriptionRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionRequest>() {

    /**
     * Index 0 is subscription_ari and 1 is payment_instrument_ari, matching the numbered branches
     * below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("subscription_ari", "payment_instrument_ari")

    /**
     * One adapter serves both ARI fields, even though the name passed is only the first one's.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "subscriptionAri")

    override fun fromJson(reader: JsonReader): SubscriptionRequest {
        reader.w()

        var subscriptionAri: String? = null
        var paymentInstrumentAri: String? = null

        while (reader.h()) {
            when (reader.i0(options)) {
                -1 -> {
                    reader.B0()
                    reader.H()
                }
                0 -> {
                    // A JSON null for either ARI throws at once rather than reaching the
                    // missing-key check.
                    subscriptionAri = stringAdapter.fromJson(reader) ?: throw Util.x(
                        "subscriptionAri",
                        "subscription_ari",
                        reader
                    )
                }
                1 -> {
                    paymentInstrumentAri = stringAdapter.fromJson(reader) ?: throw Util.x(
                        "paymentInstrumentAri",
                        "payment_instrument_ari",
                        reader
                    )
                }
            }
        }
        reader.y()

        // For an empty object, subscription_ari is checked first, so that is the key reported.
        return SubscriptionRequest(
            subscriptionAri = subscriptionAri ?: throw Util.o(
                "subscriptionAri",
                "subscription_ari",
                reader
            ),
            paymentInstrumentAri = paymentInstrumentAri ?: throw Util.o(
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

        // Output always has both keys in this order.
        writer.g()
        writer.X("subscription_ari")
        stringAdapter.toJson(writer, value_.subscriptionAri)
        writer.X("payment_instrument_ari")
        stringAdapter.toJson(writer, value_.paymentInstrumentAri)
        writer.l()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"SubscriptionRequest"})"
}
