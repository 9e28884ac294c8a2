/*
 * Holds one merchant's credit clarity data read from snake_case JSON keys; credit_clarity_id and
 * logging_data are required, and the other four fall back to null.
 */
package com.eldarix.shopping.network.api.anywhere

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantCreditClarityInfo(
    @Json(name = "credit_clarity_id")
    val creditClarityID: String,
    @Json(name = "offer_text")
    val offerText: String? = null,
    @Json(name = "secondary_offer_text")
    val secondaryOfferText: String? = null,
    @Json(name = "jaldelin_text")
    val jaldelinText: String? = null,
    @Json(name = "logging_data")
    val loggingData: String,
    @Json(name = "overlays")
    val overlays: OverlayContext? = null,
)
