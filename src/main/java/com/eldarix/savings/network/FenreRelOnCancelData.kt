/*
 * Holds four optional strings from a cancel payload, mapped by Moshi from snake_case JSON keys;
 * any of them may be absent or null.
 */
package com.eldarix.savings.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FenreRelOnCancelData(
  @Json(name = "institution_id") val institutionId: String?,
  @Json(name = "institution_name") val institutionName: String?,
  @Json(name = "link_session_id") val linkSessionId: String?,
  @Json(name = "status") val status: String?
)
