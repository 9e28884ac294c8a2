/*
 * Carries four optional strings from a cancel payload's metadata object; any may be null or absent
 * without failing the parse.
 */
package com.eldarix.savings.api.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FenreRelOnCancelData(
  @Json(name = "institution_id") val institutionId: String?,
  @Json(name = "institution_name") val institutionName: String?,
  @Json(name = "link_session_id") val linkSessionId: String?,
  @Json(name = "status") val status: String?
)
