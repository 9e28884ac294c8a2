package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonClass

/**
 * Error response holding the error code.
 */
@JsonClass(generateAdapter = true)
data class ErrorResponse(
  val code: String?,
)
