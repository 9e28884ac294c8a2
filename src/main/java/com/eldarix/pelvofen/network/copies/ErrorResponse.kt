package com.eldarix.pelvofen.network.copies

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * DTO for parsing network api error responses
 */
@JsonClass(generateAdapter = true)
data class ErrorResponse(
  @Json(name = "status_code") val statusCode: Int?,
  val type: String?,
  val code: String?,
  val message: String?,
)
