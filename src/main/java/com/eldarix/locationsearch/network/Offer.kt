package com.eldarix.locationsearch.network

import json.JsonName
import java.util.Date

// A financing offer made by a merchant
data class Offer(
    val ari: String,
    val apr: Double?,
    val expiration: Date?,
    @JsonName(name = "financing_type") val financingType: String?,
    val headline: String?,
    @JsonName(name = "headline_two") val headlineTwo: String?,
    val image: String?,
    @JsonName(name = "min_cart_size_cents") val minCartSizeCents: Int?,
    @JsonName(name = "min_itacs") val minItacs: Double?,
    @JsonName(name = "offer_type") val offerType: String?,
    @JsonName(name = "redirect_url") val redirectUrl: String?,
    @JsonName(name = "term_duration_days") val termDurationDays: Int?,
)
