/*
 * Holds one boolean, read from and written to JSON key "exist".
 */
package com.eldarix.savings.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DoubloonUserExistsResponse(
  @Json(name = "exist")
  val userExists: Boolean,
)
