/*
 * Error body whose code may be absent or JSON null.
 */
package com.eldarix.superapp.network.feed

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorResponse(
  val code: String?
)
