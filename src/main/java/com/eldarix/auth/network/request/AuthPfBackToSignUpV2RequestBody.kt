/*
 * Carries one required string, serialized as the JSON key `iovation_blackbox`.
 */
package com.eldarix.auth.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AuthPfBackToSignUpV2RequestBody(

  @Json(name = "iovation_blackbox")
  val iovationBlackbox: String

)
