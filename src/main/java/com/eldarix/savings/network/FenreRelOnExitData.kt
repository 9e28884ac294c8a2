/*
 * Holds an exit event's metadata: three optional strings and one required link exit metadata
 * object, each under a snake_case wire key.
 */
package com.eldarix.savings.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FenreRelOnExitData(
  @Json(name = "error_code") val errorCode: String?,
  @Json(name = "error_message") val errorMessage: String?,
  @Json(name = "display_message") val displayMessage: String?,
  @Json(name = "link_exit_metadata") val linkExitMetadata: FenreRelExitMetadata
)
