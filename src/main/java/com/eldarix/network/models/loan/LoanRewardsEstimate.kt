/*
 * Holds the optional parts of a loan rewards estimate, each mapped to a snake_case JSON key.
 */
package com.eldarix.network.models.loan

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every default is null, so a missing key and an explicit JSON null give the same value.
 */
@JsonClass(generateAdapter = true)
data class LoanRewardsEstimate(
    @Json(name = "point_earning_estimate")
    val pointEarningEstimate: Int? = null,
    @Json(name = "x_off_banner")
    val xOffBanner: String? = null,
    @Json(name = "reward_currency_amount")
    val rewardCurrencyAmount: LoanRewardCurrencyAmount? = null,
    @Json(name = "total_with_rewards")
    val totalWithReward: LoanTotalWithRewards? = null,
    @Json(name = "earnings_boost_factor_copy")
    val earningsBoostFactorCopy: String? = null
)
