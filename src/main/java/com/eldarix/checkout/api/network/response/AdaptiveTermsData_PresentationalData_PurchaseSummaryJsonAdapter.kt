/*
 * Converts the purchase summary object between JSON and PurchaseSummary, which has two required
 * formatted strings and an optional reward_summary copy object. fromJson walks the object once,
 * stores each recognized key in a local, skips unknown keys and checks the required strings only
 * after endObject. Both text fields share one string adapter, while reward_summary goes through a
 * separate adapter whose result may be null. toJson emits all three keys in the same order as the
 * options table.
 */
package com.eldarix.checkout.api.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.checkout.api.network.response.AdaptiveTermsData.PresentationalData.PurchaseSummary
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [AdaptiveTermsData.PresentationalData.PurchaseSummary].
 */
@Suppress("UNCHECKED_CAST")
class AdaptiveTermsData_PresentationalData_PurchaseSummaryJsonAdapter(moshi: Moshi) : JsonAdapter<PurchaseSummary>() {
    private val options: JsonReader.Options = JsonReader.Options.of("summary_text_formatted", "purchase_amount_formatted", "reward_summary")

    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "summaryTextFormatted", "adapter(...)")

    /**
     * Typed as nullable, so a JSON null or an absent reward_summary leaves rewardSummary null
     * without failing.
     */
    private val nullableAffirmCopyAdapter: JsonAdapter<AffirmCopy?> = MoshiAdapterLookup.adapterFor(moshi, AffirmCopy::class.java, "rewardSummary", "adapter(...)")

    override fun fromJson(reader: JsonReader): PurchaseSummary {
        var summaryTextFormatted: String? = null
        var purchaseAmountFormatted: String? = null
        var rewardSummary: AffirmCopy? = null

        reader.beginObject()
        while (reader.hasNext()) {
            val idx = reader.selectName(options)
            when(idx) {
                // Both string fields fail immediately on an explicit null, and a duplicated key
                // keeps the last value read.
                0 -> summaryTextFormatted = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("summaryTextFormatted", "summary_text_formatted", reader)
                1 -> purchaseAmountFormatted = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purchaseAmountFormatted", "purchase_amount_formatted", reader)
                2 -> rewardSummary = nullableAffirmCopyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown names are skipped together with their values so the loop stays on
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only the two strings are checked for absence, so an object holding just those keys
        // yields rewardSummary = null.
        return PurchaseSummary(
                summaryTextFormatted = summaryTextFormatted ?: throw Util.missingProperty("summaryTextFormatted", "summary_text_formatted", reader),
                purchaseAmountFormatted = purchaseAmountFormatted ?: throw Util.missingProperty("purchaseAmountFormatted", "purchase_amount_formatted", reader),
                rewardSummary = rewardSummary
        )
    }

    override fun toJson(writer: JsonWriter, value_: PurchaseSummary?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("summary_text_formatted")
        stringAdapter.toJson(writer, value_.summaryTextFormatted)
        writer.name("purchase_amount_formatted")
        stringAdapter.toJson(writer, value_.purchaseAmountFormatted)
        writer.name("reward_summary")
        nullableAffirmCopyAdapter.toJson(writer, value_.rewardSummary)
        writer.endObject()
    }

    /**
     * The capacity of 74 is the exact built length: 21 prefix characters, the 52-character type
     * name and the closing parenthesis.
     */
    override fun toString(): String = buildString(74) { append("GeneratedJsonAdapter(").append("AdaptiveTermsData.PresentationalData.PurchaseSummary").append(')') }
}
