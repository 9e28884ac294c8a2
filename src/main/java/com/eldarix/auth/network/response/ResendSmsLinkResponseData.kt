/*
 * Moshi model mapping the snake_case keys challenge_ari, checkout_ari and phone_number to three
 * required strings.
 */
package com.eldarix.auth.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResendSmsLinkResponseData(
    @Json(name = "challenge_ari")
    val challengeAri: String,
    @Json(name = "checkout_ari")
    val checkoutAri: String,
    @Json(name = "phone_number")
    val phoneNumber: String,
)
