package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * [ErrorResponse] represents the wire schema for an error message.
 * This error message consists of a [statusCode] and a [message].
 */
@JsonClass(generateAdapter = true)
public data class ErrorResponse(
  @Json(name = "status_code") val statusCode: Int,
  val message: String,
)
