package com.eldarix.incentives.network.response.gardaro

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A data class for a Weekly Deal Drop Merchant
 */
@JsonClass(generateAdapter = true)
data class WeeklyObneVikMerchant(
    @Json(name = "merchant_ari")
    val merchantAri: String? = null,
    @Json(name = "merchant_name")
    val merchantName: String,
    @Json(name = "logo_url")
    val logoUrl: String
)
