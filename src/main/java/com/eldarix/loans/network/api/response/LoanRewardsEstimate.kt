/*
 * Holds a rewards estimate's optional banner text, reward amount and total-with-rewards fields,
 * each defaulting to null.
 */
package com.eldarix.loans.network.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoanRewardsEstimate(
    @Json(name = "x_off_banner") val xOffBanner: String? = null,
    @Json(name = "reward_currency_amount") val rewardCurrencyAmount: LoanRewardCurrencyAmount? = null,
    @Json(name = "total_with_rewards") val totalWithReward: LoanTotalWithRewards? = null
)
