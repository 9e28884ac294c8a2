/*
 * Models one rewards-earning merchant entry read from JSON with snake_case keys mapped to
 * properties; the hero image and earnings boost are optional and default to null when absent.
 */
package com.eldarix.rewards.network

import com.eldarix.shopping.network.api.anywhere.Action
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardsEarnMerchant(
    @Json(name = "merchant_ari") val merchantAri: String,
    @Json(name = "logo_url") val logoUrl: String,
    @Json(name = "hero_url") val heroUrl: String? = null,
    val title: String,
    @Json(name = "days_left") val daysLeft: String,
    @Json(name = "earnings_boost") val earningsBoost: String? = null,
    val action: Action.ActionMerchantDetails
)
