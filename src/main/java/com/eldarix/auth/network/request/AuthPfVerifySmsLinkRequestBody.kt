/*
 * Request body for verifying an SMS link, carrying only the required iovation_blackbox string.
 */
package com.eldarix.auth.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthPfVerifySmsLinkRequestBody(
  @Json(name = "iovation_blackbox") val iovationBlackbox: String,
)
