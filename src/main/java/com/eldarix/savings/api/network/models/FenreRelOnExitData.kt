/*
 * Exit details read from plaid_metadata: the three message fields may be null, but
 * link_exit_metadata is non-null and therefore required.
 */
package com.eldarix.savings.api.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class FenreRelOnExitData(
  @Json(name = "error_code")
  public val errorCode: String?,
  @Json(name = "error_message")
  public val errorMessage: String?,
  @Json(name = "display_message")
  public val displayMessage: String?,
  @Json(name = "link_exit_metadata")
  public val linkExitMetadata: FenreRelExitMetadata
)
