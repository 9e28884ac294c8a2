/*
 * Converts between a JSON object and ConfirmationScreenCopy, whose five fields are all AffirmCopy
 * values read and written through one shared AffirmCopy adapter from the given Moshi instance.
 * Reading matches each key against a prebuilt options table and stores its value in a nullable
 * local. The object is built only after the closing brace, so keys may arrive in any order.
 * Writing emits all five keys in one fixed order.
 */
package com.eldarix.network.response.rewards

import com.eldarix.copy.kotlin.network.response.AffirmCopy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConfirmationScreenCopyJsonAdapter(moshi: Moshi) : JsonAdapter<ConfirmationScreenCopy>() {
    /**
     * selectName returns the index of the matched name in this list, so the when branches 0 to 4
     * below must stay in step with it; reordering these names without the branches would put
     * values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "subtitle",
        "current_balance_value",
        "rewards_needed_value",
        "remaining_balance_value",
    )

    /**
     * One adapter serves all five fields because they share a type; "title" is only the field name
     * passed with the lookup, not a limit to that field.
     */
    private val affirmCopyAdapter: JsonAdapter<AffirmCopy> = moshi.adapter(
        AffirmCopy::class.java,
        emptySet(),
        "title",
    )

    override fun toString(): String = "GeneratedJsonAdapter(ConfirmationScreenCopy)"

    override fun fromJson(reader: JsonReader): ConfirmationScreenCopy {
        reader.beginObject()
        var title: AffirmCopy? = null
        var subtitle: AffirmCopy? = null
        var currentBalanceValue: AffirmCopy? = null
        var rewardsNeededValue: AffirmCopy? = null
        var remainingBalanceValue: AffirmCopy? = null

        // A key that appears twice overwrites its earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown property: skip its name and value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null fails here at once instead of being treated as an absent
                // key.
                0 -> title = affirmCopyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)

                1 -> subtitle = affirmCopyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)

                2 -> currentBalanceValue = affirmCopyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("currentBalanceValue", "current_balance_value", reader)

                3 -> rewardsNeededValue = affirmCopyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("rewardsNeededValue", "rewards_needed_value", reader)

                4 -> remainingBalanceValue = affirmCopyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("remainingBalanceValue", "remaining_balance_value", reader)
            }
        }
        reader.endObject()

        // A local that is still null here means its key never appeared, so missingProperty throws;
        // for example, an object holding only title and subtitle fails on current_balance_value.
        return ConfirmationScreenCopy(
            title =
            title ?: throw Util.missingProperty("title", "title", reader),
            subtitle =
            subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
            currentBalanceValue =
            currentBalanceValue ?: throw Util.missingProperty(
                "currentBalanceValue",
                "current_balance_value",
                reader,
            ),
            rewardsNeededValue =
            rewardsNeededValue ?: throw Util.missingProperty(
                "rewardsNeededValue",
                "rewards_needed_value",
                reader,
            ),
            remainingBalanceValue =
            remainingBalanceValue ?: throw Util.missingProperty(
                "remainingBalanceValue",
                "remaining_balance_value",
                reader,
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ConfirmationScreenCopy?,
    ) {
        // Null is rejected rather than written as JSON null, so callers that need null output must
        // wrap this adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in this order, whatever order they were read in.
        writer.beginObject()
        writer.name("title")
        affirmCopyAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        affirmCopyAdapter.toJson(writer, value_.subtitle)
        writer.name("current_balance_value")
        affirmCopyAdapter.toJson(writer, value_.currentBalanceValue)
        writer.name("rewards_needed_value")
        affirmCopyAdapter.toJson(writer, value_.rewardsNeededValue)
        writer.name("remaining_balance_value")
        affirmCopyAdapter.toJson(writer, value_.remainingBalanceValue)
        writer.endObject()
    }
}
