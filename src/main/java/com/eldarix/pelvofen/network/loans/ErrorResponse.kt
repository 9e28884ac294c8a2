/*
 * Error payload model whose four fields are all nullable, so any subset of its keys parses.
 */
package com.eldarix.pelvofen.network.loans

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorResponse(
  @Json(name = "status_code")
  val statusCode: Int?,
  val type: String?,
  val code: String?,
  val message: String?,
)
