/*
 * Request body holding one required string, sent under the iovation_blackbox key.
 */
package com.eldarix.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthPfBackToPhoneRequestBody(
  @Json(name = "iovation_blackbox")
  val iovationBlackbox: String
)
