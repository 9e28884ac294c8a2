/*
 * Request body with four required strings, each serialized under the snake_case JSON key named in
 * its annotation.
 */
package com.eldarix.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResendSmsLinkRequestData(
  @Json(name = "challenge_ari") val challengeAri: String,
  @Json(name = "checkout_ari") val checkoutAri: String,
  @Json(name = "phone_number") val phoneNumber: String,
  @Json(name = "iovation_blackbox") val iovationBlackbox: String,
)
