/*
 * Holds metadata for a connection flow event, read from JSON by field name. Only the link session
 * id and timestamp are non-null, and the timestamp stays a raw string. Institution, search, MFA,
 * view, request and error details may all be null.
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class FenreRelEventMetadata(
  @Json(name = "institution_id") val institutionId: String?,
  @Json(name = "institution_name") val institutionName: String?,
  @Json(name = "institution_search_query") val institutionSearchQuery: String?,
  @Json(name = "link_session_id") val linkSessionId: String,
  @Json(name = "mfa_type") val mfaType: String?,
  @Json(name = "request_id") val requestId: String?,
  @Json(name = "timestamp") val timestamp: String,
  @Json(name = "view_name") val viewName: String?,
  @Json(name = "error_code") val errorCode: String?,
  @Json(name = "error_message") val errorMessage: String?,
  @Json(name = "error_type") val errorType: String?,
  @Json(name = "exit_status") val exitStatus: String?
)
