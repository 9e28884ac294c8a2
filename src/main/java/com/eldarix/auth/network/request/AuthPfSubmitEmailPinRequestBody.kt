/*
 * Holds the email PIN submission: the email_pin string plus iovation_blackbox, both required.
 */
package com.eldarix.auth.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class AuthPfSubmitEmailPinRequestBody(
  @Json(name = "email_pin") val emailPin: String,
  @Json(name = "iovation_blackbox") val iovationBlackbox: String
)
