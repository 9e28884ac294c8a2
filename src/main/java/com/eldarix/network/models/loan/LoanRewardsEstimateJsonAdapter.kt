/*
 * Maps LoanRewardsEstimate to and from a JSON object whose five keys are all optional and
 * nullable. fromJson records in a bitmask which keys actually appeared. When all five appeared it
 * calls the normal constructor; otherwise it reflectively calls the Kotlin defaults constructor
 * with that mask, so absent keys take their declared defaults. toJson writes the five keys in a
 * fixed order, and both directions share one string adapter for the two string fields.
 */
package com.eldarix.network.models.loan

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoanRewardsEstimateJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoanRewardsEstimate>() {
    /**
     * The position here fixes the selectName result, so this order must match branches 0 to 4 of
     * the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("point_earning_estimate",
            "x_off_banner", "reward_currency_amount", "total_with_rewards",
            "earnings_boost_factor_copy")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "pointEarningEstimate")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "xOffBanner")

    private val nullableLoanRewardCurrencyAmountAdapter: JsonAdapter<LoanRewardCurrencyAmount?> =
            moshi.adapter(LoanRewardCurrencyAmount::class.java, emptySet(), "rewardCurrencyAmount")

    private val nullableLoanTotalWithRewardsAdapter: JsonAdapter<LoanTotalWithRewards?> =
            moshi.adapter(LoanTotalWithRewards::class.java, emptySet(), "totalWithReward")

    /**
     * Caches the defaults constructor once it is first needed; it is volatile so other threads see
     * the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<LoanRewardsEstimate>? = null

    override fun fromJson(reader: JsonReader): LoanRewardsEstimate = reader.run {
        var pointEarningEstimate: Int? = null
        var xOffBanner: String? = null
        var rewardCurrencyAmount: LoanRewardCurrencyAmount? = null
        var totalWithReward: LoanTotalWithRewards? = null
        var earningsBoostFactorCopy: String? = null
        // Starts with every bit set; each key seen clears its own bit, from bit 0 for
        // point_earning_estimate up to bit 4 for earnings_boost_factor_copy.
        var mask0 = -1
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                0 -> {
                    // An explicit JSON null still clears the bit, so it is passed as null rather
                    // than as a default.
                    pointEarningEstimate = nullableIntAdapter.fromJson(this)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    xOffBanner = nullableStringAdapter.fromJson(this)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    rewardCurrencyAmount = nullableLoanRewardCurrencyAmountAdapter.fromJson(this)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    totalWithReward = nullableLoanTotalWithRewardsAdapter.fromJson(this)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    earningsBoostFactorCopy = nullableStringAdapter.fromJson(this)
                    mask0 = mask0 and 16.inv()
                }
                else -> {
                    skipName()
                    // Unknown keys are consumed together with their values so the loop can move
                    // on.
                    skipValue()
                }
            }
        }
        endObject()
        // 0xFFFFFFE0 has the low five bits clear, meaning every key was present. Example: if only
        // x_off_banner is seen, mask0 is -1 and 2.inv() = 0xFFFFFFFD, so the else branch runs.
        if (mask0 == 0xFFFFFFE0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return@run LoanRewardsEstimate(
                    pointEarningEstimate = pointEarningEstimate,
                    xOffBanner = xOffBanner,
                    rewardCurrencyAmount = rewardCurrencyAmount,
                    totalWithReward = totalWithReward,
                    earningsBoostFactorCopy = earningsBoostFactorCopy
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?: LoanRewardsEstimate::class.java.getDeclaredConstructor(
                        Int::class.javaObjectType, String::class.java, LoanRewardCurrencyAmount::class.java,
                        LoanTotalWithRewards::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Set bits in mask0 tell the defaults constructor which parameters to replace with
            // their defaults; the trailing null fills the marker parameter.
            return@run localConstructor.newInstance(
                    pointEarningEstimate,
                    xOffBanner, rewardCurrencyAmount, totalWithReward, earningsBoostFactorCopy,
                    mask0, null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: LoanRewardsEstimate?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.run {
            beginObject()
            name("point_earning_estimate")
            // Null fields are still handed to the adapters; whether their names appear in the
            // output depends on the writer's serializeNulls setting.
            nullableIntAdapter.toJson(this, value_.pointEarningEstimate)
            name("x_off_banner")
            nullableStringAdapter.toJson(this, value_.xOffBanner)
            name("reward_currency_amount")
            nullableLoanRewardCurrencyAmountAdapter.toJson(this, value_.rewardCurrencyAmount)
            name("total_with_rewards")
            nullableLoanTotalWithRewardsAdapter.toJson(this, value_.totalWithReward)
            name("earnings_boost_factor_copy")
            nullableStringAdapter.toJson(this, value_.earningsBoostFactorCopy)
            endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(LoanRewardsEstimate)"
}
