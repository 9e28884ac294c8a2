package com.eldarix.incentives.network.api.response.gardaro

import com.eldarix.shopping.network.api.anywhere.Action
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A merchant of a deal drop, with how far the user has got in redeeming it.
 */
@JsonClass(generateAdapter = true)
data class WeeklyObneVikMerchant(
    @Json(name = "merchant_ari")
    val merchantAri: String? = null,
    @Json(name = "merchant_name")
    val merchantName: String,
    val title: String,
    val subtitle: String? = null,
    @Json(name = "logo_url")
    val logoUrl: String,
    @Json(name = "hero_url")
    val heroUrl: String? = null,
    val action: Action? = null,
    @Json(name = "has_financing_terms")
    val hasFinancingTerms: Boolean = false,
    @Json(name = "redemption_description")
    val redemptionDescription: String? = null,
    @Json(name = "redemption_state")
    val redemptionState: WeeklyObneVikRedemptionState? = null
)
