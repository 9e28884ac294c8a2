/*
 * Holds one non-null string that is sent as the JSON key `iovation_blackbox`.
 */
package com.eldarix.auth.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AuthPfBackToPhoneRequestBody(

  @Json(name = "iovation_blackbox")
  val iovationBlackbox: String

)
