package com.eldarix.savings.v2.network.atm

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Response model for errors returned from the Amplify ATM API.
 *
 * @property type The error type.
 * @property statusCode HTTP status code for the error.
 * @property code Error code.
 * @property message Error message.
 */
@JsonClass(generateAdapter = true)
data class ErrorResponse(
  @Json(name = "status_code") val statusCode: Int?,
  val type: String?,
  val code: String?,
  val message: String?
)
