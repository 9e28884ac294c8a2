/*
 * Converts between a JSON object and ConfirmationScreenSharedCopy, reading three AffirmCopy fields
 * through one shared adapter and button_text through a String adapter. Each matched value goes
 * into a nullable local, and the object is built after the closing brace. Every key is therefore
 * required but may appear in any order, and unknown keys are skipped.
 */
package com.eldarix.network.response.rewards

import com.eldarix.copy.kotlin.network.response.AffirmCopy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ConfirmationScreenSharedCopyJsonAdapter(moshi: Moshi) : JsonAdapter<ConfirmationScreenSharedCopy>() {
    /**
     * The position of each name here is the index selectName returns, and the when branches below
     * depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "current_balance",
        "rewards_needed",
        "remaining_balance",
        "button_text",
    )

    /**
     * The three balance-related fields share this adapter because they have the same type.
     */
    private val affirmCopyAdapter: JsonAdapter<AffirmCopy> = moshi.adapter(
        AffirmCopy::class.java,
        emptySet(),
        "currentBalance",
    )

    /**
     * button_text alone is a plain string, so it needs its own adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "buttonText",
    )

    override fun toString(): String = "GeneratedJsonAdapter(ConfirmationScreenSharedCopy)"

    override fun fromJson(reader: JsonReader): ConfirmationScreenSharedCopy {
        reader.beginObject()
        var currentBalance: AffirmCopy? = null
        var rewardsNeeded: AffirmCopy? = null
        var remainingBalance: AffirmCopy? = null
        var buttonText: String? = null

        // A repeated key replaces the value read earlier.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown property: skip its name and value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> currentBalance = affirmCopyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("currentBalance", "current_balance", reader)

                1 -> rewardsNeeded = affirmCopyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("rewardsNeeded", "rewards_needed", reader)

                2 -> remainingBalance = affirmCopyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("remainingBalance", "remaining_balance", reader)

                // A JSON null for button_text throws here, even though the same key being absent
                // only fails later.
                3 -> buttonText = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("buttonText", "button_text", reader)
            }
        }
        reader.endObject()

        // Any local still null was never supplied, so missingProperty throws and names both the
        // Kotlin property and its JSON key.
        return ConfirmationScreenSharedCopy(
            currentBalance =
            currentBalance ?: throw Util.missingProperty("currentBalance", "current_balance", reader),
            rewardsNeeded =
            rewardsNeeded ?: throw Util.missingProperty("rewardsNeeded", "rewards_needed", reader),
            remainingBalance =
            remainingBalance ?: throw Util.missingProperty(
                "remainingBalance",
                "remaining_balance",
                reader,
            ),
            buttonText =
            buttonText ?: throw Util.missingProperty("buttonText", "button_text", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ConfirmationScreenSharedCopy?,
    ) {
        // Null input throws instead of writing JSON null; wrap the adapter with nullSafe when null
        // must be written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output order is fixed: the three AffirmCopy fields first, then button_text.
        writer.beginObject()
        writer.name("current_balance")
        affirmCopyAdapter.toJson(writer, value_.currentBalance)
        writer.name("rewards_needed")
        affirmCopyAdapter.toJson(writer, value_.rewardsNeeded)
        writer.name("remaining_balance")
        affirmCopyAdapter.toJson(writer, value_.remainingBalance)
        writer.name("button_text")
        stringAdapter.toJson(writer, value_.buttonText)
        writer.endObject()
    }
}
