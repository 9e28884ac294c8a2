/*
 * Pairs a public token string with connection metadata; both are non-null and mapped to snake_case
 * JSON keys.
 */
package com.eldarix.savings.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FenreRelOnSuccessData(
  @Json(name = "public_token")
  val publicToken: String,
  @Json(name = "link_connection_metadata")
  val linkConnectionMetadata: FenreRelConnectionMetadataData
)
