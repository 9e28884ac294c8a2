package com.eldarix.savings.network

import l20.Json
import l20.JsonClass

/**
 * Both properties are non-null, so a missing or null key fails parsing.
 */
@JsonClass(generateAdapter = true)
data class FenreRelOnSuccessData(
  @Json(name = "public_token")
  val publicToken: String,
  @Json(name = "link_connection_metadata")
  val linkConnectionMetadata: FenreRelConnectionMetadataData
)
