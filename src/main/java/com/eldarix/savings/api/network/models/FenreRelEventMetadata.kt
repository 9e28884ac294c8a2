/*
 * Holds one event's metadata as twelve strings, each mapped by @Json to a snake_case key; only
 * linkSessionId and timestamp are non-nullable.
 */
package com.eldarix.savings.api.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FenreRelEventMetadata (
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
