package com.eldarix.subscriptions.network.plans.generated

import com.squareup.moshi.internal.Util
import xu.JsonAdapter
import xu.JsonReader
import xu.JsonWriter
import xu.Moshi

/**
 * subscription and action are both required, and absent keys and explicit nulls each throw.
 */
class SubscriptionOptionJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionOption>() {

    /**
     * Position in this list is the branch number in fromJson: 0 is subscription and 1 is action.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("subscription", "action")

    private val subscriptionAdapter: JsonAdapter<Subscription> =
        moshi.adapter(Subscription::class.java, emptySet(), "subscription")

    private val planActionAdapter: JsonAdapter<PlanAction> =
        moshi.adapter(PlanAction::class.java, emptySet(), "action")

    override fun fromJson(reader: JsonReader): SubscriptionOption {
        reader.w()

        // These stay null until their key is read. If a key repeats, the last value wins.
        var subscription: Subscription? = null
        var action: PlanAction? = null

        while (reader.h()) {
            when (reader.i0(options)) {
                -1 -> {
                    reader.B0()
                    reader.H()
                }
                0 -> {
                    // Rejects a present but null subscription before anything is stored.
                    subscription = subscriptionAdapter.fromJson(reader) ?: throw Util.x(
                        "subscription",
                        "subscription",
                        reader
                    )
                }
                1 -> {
                    action = planActionAdapter.fromJson(reader) ?: throw Util.x(
                        "action",
                        "action",
                        reader
                    )
                }
            }
        }
        reader.y()

        // Missing keys are reported only here, once the loop has finished.
        return SubscriptionOption(
            subscription = subscription ?: throw Util.o(
                "subscription",
                "subscription",
                reader
            ),
            action = action ?: throw Util.o("action", "action", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubscriptionOption?) {
        // Writing null needs nullSafe(), because this adapter throws instead of emitting a JSON
        // null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.g()
        writer.X("subscription")
        subscriptionAdapter.toJson(writer, value_.subscription)
        writer.X("action")
        planActionAdapter.toJson(writer, value_.action)
        writer.l()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"SubscriptionOption"})"
}
