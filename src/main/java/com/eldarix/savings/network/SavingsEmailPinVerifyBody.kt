/*
 * The request body that sends the email PIN under the key email_pin.
 */
package com.eldarix.savings.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavingsEmailPinVerifyBody(
  @Json(name = "email_pin")
  val emailPin: String
)
