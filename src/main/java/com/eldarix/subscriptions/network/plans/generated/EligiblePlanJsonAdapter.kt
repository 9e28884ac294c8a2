/*
 * Converts an EligiblePlan to and from a JSON object with the keys plan and subscription_options.
 * It hands each value to an adapter that the given Moshi instance supplies for Plan and for a list
 * of SubscriptionOption. While reading, both values are collected into local variables and the
 * EligiblePlan is built only after the closing brace, so the keys may come in any order. Both
 * values are required: an explicit null fails at once, while a missing key fails after the object
 * ends.
 */
package com.eldarix.subscriptions.network.plans.generated

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class EligiblePlanJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EligiblePlan>() {
    /**
     * selectName returns the index in this list, so 0 means plan and 1 means subscription_options;
     * reordering these names must be matched in the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "plan",
        "subscription_options",
    )

    private val planAdapter: JsonAdapter<Plan> = moshi.adapter<Plan>(Plan::class.java,
        emptySet(), "plan")

    private val listOfSubscriptionOptionAdapter:
            JsonAdapter<List<SubscriptionOption>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SubscriptionOption::class.java),
            emptySet(), "subscriptionOptions")

    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("EligiblePlan").append(')') }

    override fun fromJson(reader: JsonReader): EligiblePlan {
        var plan: Plan? = null
        var subscriptionOptions: List<SubscriptionOption>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and any name outside options is skipped
            // together with its value.
            when (reader.selectName(options)) {
                0 -> plan = planAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("plan", "plan", reader)
                1 -> subscriptionOptions =
                             listOfSubscriptionOptionAdapter.fromJson(reader)
                             ?: throw Util.unexpectedNull("subscriptionOptions", "subscription_options",
                             reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EligiblePlan(
            plan = plan ?: throw Util.missingProperty("plan", "plan", reader),
            subscriptionOptions = subscriptionOptions ?:
                    throw Util.missingProperty("subscriptionOptions", "subscription_options", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: EligiblePlan?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("plan")
        planAdapter.toJson(writer, value.plan)
        writer.name("subscription_options")
        listOfSubscriptionOptionAdapter.toJson(writer, value.subscriptionOptions)
        writer.endObject()
    }
}
