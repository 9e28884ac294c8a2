/*
 * The body of the response to creating an email PIN, whose only value is a token read from the
 * challenge_token key.
 */
package com.eldarix.savings.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavingsEmailPinCreateResponse(
  @Json(name = "challenge_token")
  val token: String
)
