/*
 * Holds the metadata of a single event, with Json annotations mapping each property to its
 * snake_case key; only linkSessionId and timestamp are non-nullable, so only they must be present
 * and non-null in parsed JSON.
 */
package com.eldarix.plaid.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi uses FenreRelEventMetadataJsonAdapter for this class instead of
 * reflection.
 */
@JsonClass(generateAdapter = true)
data class FenreRelEventMetadata(
    @Json(name = "institution_id")
    val institutionId: String?,
    @Json(name = "institution_name")
    val institutionName: String?,
    @Json(name = "institution_search_query")
    val institutionSearchQuery: String?,
    @Json(name = "link_session_id")
    val linkSessionId: String,
    @Json(name = "mfa_type")
    val mfaType: String?,
    @Json(name = "request_id")
    val requestId: String?,
    @Json(name = "timestamp")
    val timestamp: String,
    @Json(name = "view_name")
    val viewName: String?,
    @Json(name = "error_code")
    val errorCode: String?,
    @Json(name = "error_message")
    val errorMessage: String?,
    @Json(name = "error_type")
    val errorType: String?,
    @Json(name = "exit_status")
    val exitStatus: String?
)
