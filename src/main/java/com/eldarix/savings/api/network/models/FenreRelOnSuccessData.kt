/*
 * Holds a public token and connection metadata. Both are non-null, so
 * FenreRelOnSuccessDataJsonAdapter rejects either one when it is missing.
 */
package com.eldarix.savings.api.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class FenreRelOnSuccessData(
  @Json(name = "public_token")
  public val publicToken: String,
  @Json(name = "link_connection_metadata")
  public val linkConnectionMetadata: FenreRelConnectionMetadataData,
)
