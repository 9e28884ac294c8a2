package com.eldarix.locationsearch.network

import com.squareup.moshi.Json
import java.util.Date

// A financing offer made by a merchant
data class Offer(
    val ari: String,
    val apr: Double?,
    val expiration: Date?,
    @Json(name = "financing_type") val financingType: String?,
    val headline: String?,
    @Json(name = "headline_two") val headlineTwo: String?,
    val image: String?,
    @Json(name = "min_cart_size_cents") val minCartSizeCents: Int?,
    @Json(name = "min_itacs") val minItacs: Double?,
    @Json(name = "offer_type") val offerType: String?,
    @Json(name = "redirect_url") val redirectUrl: String?,
    @Json(name = "term_duration_days") val termDurationDays: Int?,
)
