/*
 * Moshi model for an error reply with required message and path strings.
 */
package com.eldarix.experimentation.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AXPErrorResponse(
  val message: String,
  val path: String
)
