package com.eldarix.auth.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An Api Request used when requesting a new sms link to be sent
 */
@JsonClass(generateAdapter = true)
data class ResendSmsLinkRequestData(
    @Json(name = "challenge_ari") val challengeAri: String,
    @Json(name = "checkout_ari") val checkoutAri: String,
    @Json(name = "phone_number") val phoneNumber: String,
    @Json(name = "iovation_blackbox") val iovationBlackbox: String,
)
