/*
 * Response body with three required strings, each mapped to the snake_case JSON key in its
 * annotation.
 */
package com.eldarix.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResendSmsLinkResponseData(
  @Json(name = "challenge_ari") val challengeAri: String,
  @Json(name = "checkout_ari") val checkoutAri: String,
  @Json(name = "phone_number") val phoneNumber: String,
)
