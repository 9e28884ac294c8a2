/*
 * One required string, written to JSON under the key `iovation_blackbox`.
 */
package com.eldarix.auth.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AuthPfResendEmailPinRequestBody(

  @Json(name = "iovation_blackbox")
  val iovationBlackbox: String

)
