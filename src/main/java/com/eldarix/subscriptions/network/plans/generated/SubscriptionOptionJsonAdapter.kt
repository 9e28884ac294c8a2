/*
 * Reads and writes SubscriptionOption as a JSON object. The subscription value is parsed by the
 * Subscription adapter and the action value by a PlanAction adapter, so those delegates handle the
 * nested objects. fromJson gathers both values in any key order and builds the option after the
 * closing brace. toJson writes subscription and then action.
 */
package com.eldarix.subscriptions.network.plans.generated

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubscriptionOptionJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionOption>() {

    /**
     * The indices are subscription 0 and action 1, and the when branches depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("subscription", "action")

    private val subscriptionAdapter: JsonAdapter<Subscription> =
        moshi.adapter(Subscription::class.java, emptySet(), "subscription")

    private val planActionAdapter: JsonAdapter<PlanAction> =
        moshi.adapter(PlanAction::class.java, emptySet(), "action")

    override fun fromJson(reader: JsonReader): SubscriptionOption {
        reader.beginObject()

        var subscription: Subscription? = null
        var action: PlanAction? = null

        while (reader.hasNext()) {
            // Unmatched keys give -1. skipName and then skipValue drop the key and its entire
            // value, even a nested object.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null is rejected here, while a missing key is caught only when
                    // the option is built.
                    subscription = subscriptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "subscription",
                        "subscription",
                        reader
                    )
                }
                1 -> {
                    action = planActionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "action",
                        "action",
                        reader
                    )
                }
            }
        }
        reader.endObject()

        // For an object holding only action, subscription is still null here, so missingProperty
        // throws.
        return SubscriptionOption(
            subscription = subscription ?: throw Util.missingProperty(
                "subscription",
                "subscription",
                reader
            ),
            action = action ?: throw Util.missingProperty("action", "action", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubscriptionOption?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("subscription")
        subscriptionAdapter.toJson(writer, value_.subscription)
        writer.name("action")
        planActionAdapter.toJson(writer, value_.action)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"SubscriptionOption"})"
}
