/*
 * Holds the public_token string and the link_connection_metadata object, both non-null and with no
 * default values.
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class FenreRelOnSuccessData(
  @Json(name = "public_token")
  val publicToken: String,
  @Json(name = "link_connection_metadata")
  val linkConnectionMetadata: FenreRelConnectionMetadataData
)
