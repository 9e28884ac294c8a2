/*
 * JSON model for a merchant on the earn tab: snake_case keys map to camelCase properties, title
 * and action are required, and the other strings may be null.
 */
package com.eldarix.superapp.network.accounts

import com.eldarix.actions.network.models.MerchantDetailsAction
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EarnTabMerchantInfo(
    @Json(name = "merchant_ari") val merchantAri: String?,
    @Json(name = "logo_url") val logoUrl: String?,
    @Json(name = "hero_url") val heroUrl: String?,
    val title: String,
    @Json(name = "days_left") val daysLeft: String?,
    @Json(name = "earnings_boost") val earningsBoost: String?,
    val action: MerchantDetailsAction,
)
