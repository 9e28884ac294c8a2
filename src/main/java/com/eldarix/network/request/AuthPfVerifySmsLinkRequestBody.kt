/*
 * Request body holding one required string, sent as JSON key iovation_blackbox.
 */
package com.eldarix.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthPfVerifySmsLinkRequestBody(
  @Json(name = "iovation_blackbox") val iovationBlackbox: String
)
