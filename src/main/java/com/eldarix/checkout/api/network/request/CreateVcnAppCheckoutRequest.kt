/*
 * Holds a request body that maps each property to a snake_case JSON key; only amount is required.
 */
package com.eldarix.checkout.api.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Each string property defaults to null, so callers and parsed JSON may leave it out.
 */
@JsonClass(generateAdapter = true)
data class CreateVcnAppCheckoutRequest(
    @Json(name = "amount")
    val amount: Int,
    @Json(name = "merchant_name")
    val merchantName: String? = null,
    @Json(name = "merchant_ari")
    val merchantAri: String? = null,
    @Json(name = "public_api_key")
    val publicApiKey: String? = null,
    @Json(name = "user_cancel_url")
    val userCancelUrl: String? = null,
    @Json(name = "offer_ari")
    val offerAri: String? = null
)
