/*
 * Error payload with an optional numeric status and three text fields; statusCode maps to JSON key
 * status_code.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorResponse(
  @Json(name = "status_code")
  val statusCode: Int?,
  val type: String?,
  val code: String?,
  val message: String?
)
