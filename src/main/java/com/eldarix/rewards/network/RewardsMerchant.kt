/*
 * Holds one merchant reward entry read from JSON: four required strings, plus an optional hero
 * image, days-left text and points that default to null.
 */
package com.eldarix.rewards.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardsMerchant(
    val title: String,
    @Json(name = "merchant_ari") val merchantAri: String,
    @Json(name = "award_ari") val awardAri: String,
    @Json(name = "logo_url") val logoUrl: String,
    @Json(name = "hero_url") val heroUrl: String? = null,
    @Json(name = "days_left") val daysLeft: String? = null,
    val points: RewardsMerchantPoints? = null,
)
