/*
 * Holds an error body whose single message field is required.
 */
package com.eldarix.promotions.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorResponse(
  val message: String
)
