/*
 * Carries one required, non-null error string, mapped to the JSON key error.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorResponse(
  val error: String
)
