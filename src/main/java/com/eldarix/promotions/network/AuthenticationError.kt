/*
 * Carries an authentication error body in which every field is optional, and status_code maps to
 * statusCode.
 */
package com.eldarix.promotions.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthenticationError(
  val code: String?,
  val message: String?,
  @Json(name = "status_code")
  val statusCode: Int?,
  val type: String?
)
