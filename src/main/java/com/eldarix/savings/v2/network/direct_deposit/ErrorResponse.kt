/*
 * Holds an error body's status code, type, code and message, each of them optional and possibly
 * absent.
 */
package com.eldarix.savings.v2.network.direct_deposit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorResponse(
  @Json(name = "status_code") val statusCode: Int?,
  val type: String?,
  val code: String?,
  val message: String?
)
