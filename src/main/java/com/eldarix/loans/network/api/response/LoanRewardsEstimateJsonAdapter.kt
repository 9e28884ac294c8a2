/*
 * Reads and writes a rewards estimate as a JSON object with three snake_case keys. fromJson walks
 * the object, hands each known key to a nullable sub-adapter, and clears one bit of a mask for
 * each key it sees. If all three keys were present it calls the primary constructor. Otherwise it
 * calls the Kotlin defaults constructor, which it finds by reflection once and caches. toJson
 * writes the same three keys in a fixed order through the same sub-adapters.
 */
package com.eldarix.loans.network.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoanRewardsEstimateJsonAdapter(moshi: Moshi) : JsonAdapter<LoanRewardsEstimate>() {
    /**
     * The key order fixes the indexes that selectName returns: 0 is x_off_banner, 1 is
     * reward_currency_amount and 2 is total_with_rewards.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("x_off_banner", "reward_currency_amount", "total_with_rewards")

    private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "xOffBanner", "adapter(...)")

    private val nullableLoanRewardCurrencyAmountAdapter: JsonAdapter<LoanRewardCurrencyAmount?> = MoshiAdapterLookup.adapterFor(moshi, LoanRewardCurrencyAmount::class.java, "rewardCurrencyAmount", "adapter(...)")

    private val nullableLoanTotalWithRewardsAdapter: JsonAdapter<LoanTotalWithRewards?> = MoshiAdapterLookup.adapterFor(moshi, LoanTotalWithRewards::class.java, "totalWithReward", "adapter(...)")

    @Volatile
    private var constructorRef: Constructor<LoanRewardsEstimate>? = null

    override fun toString(): String {
        return SentryMessageHelper.buildWithCapacity(41, "GeneratedJsonAdapter(LoanRewardsEstimate)", "toString(...)")
    }

    override fun fromJson(reader: JsonReader): LoanRewardsEstimate {
        reader.beginObject()
        // The mask starts with every bit set. Each key seen clears its own bit, so a bit still set
        // marks a field that was absent.
        var mask0: Int = -1
        var xOffBanner: String? = null
        var rewardCurrencyAmount: LoanRewardCurrencyAmount? = null
        var totalWithReward: LoanTotalWithRewards? = null
        while (true) {
            if (reader.hasNext()) {
                when (reader.selectName(options)) {
                    -1 -> {
                        // Unknown keys are dropped together with their values, so extra fields in
                        // the JSON do not fail the read.
                        reader.skipName()
                        reader.skipValue()
                    }
                    0 -> {
                        // A repeated key overwrites the earlier value and clears the same bit
                        // again.
                        xOffBanner = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and -2
                    }
                    1 -> {
                        rewardCurrencyAmount = nullableLoanRewardCurrencyAmountAdapter.fromJson(reader)
                        mask0 = mask0 and -3
                    }
                    2 -> {
                        totalWithReward = nullableLoanTotalWithRewardsAdapter.fromJson(reader)
                        mask0 = mask0 and -5
                    }
                    else -> {}
                }
            } else {
                reader.endObject()
                // -8 in binary is ...11000, meaning bits 0 to 2 were all cleared and every key
                // appeared. For example, if only x_off_banner is present the mask is -2, so the
                // defaults path runs with bits 1 and 2 still set.
                if (mask0 == -8) {
                    return LoanRewardsEstimate(xOffBanner, rewardCurrencyAmount, totalWithReward)
                }
                // Some fields were absent: use the defaults constructor with the bit mask of missing fields.
                val constructor: Constructor<LoanRewardsEstimate> = this.constructorRef
                    ?: LoanRewardsEstimate::class.java.getDeclaredConstructor(
                        String::class.java,
                        LoanRewardCurrencyAmount::class.java,
                        LoanTotalWithRewards::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
                // The trailing null fills the marker parameter. The constructor applies the
                // defaults to every field whose mask bit is set, and ignores the null placeholders
                // passed for those fields.
                return constructor.newInstance(xOffBanner, rewardCurrencyAmount, totalWithReward, mask0, null)
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: LoanRewardsEstimate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All three keys are written even when a field is null, so the output always has the same
        // shape. How a null value is emitted is left to the sub-adapter and the writer.
        writer.name("x_off_banner")
        nullableStringAdapter.toJson(writer, value_.xOffBanner)
        writer.name("reward_currency_amount")
        nullableLoanRewardCurrencyAmountAdapter.toJson(writer, value_.rewardCurrencyAmount)
        writer.name("total_with_rewards")
        nullableLoanTotalWithRewardsAdapter.toJson(writer, value_.totalWithReward)
        writer.endObject()
    }
}
