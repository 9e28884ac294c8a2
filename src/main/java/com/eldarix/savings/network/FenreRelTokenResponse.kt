/*
 * Holds one required link token string read from a snake_case JSON key.
 */
package com.eldarix.savings.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FenreRelTokenResponse(
  @Json(name = "link_token")
  val linkToken: String
)
