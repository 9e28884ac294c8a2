/*
 * Carries five nullable strings bound by @Json to snake_case keys, with exit_status alongside
 * status; a key missing from the input leaves its property null.
 */
package com.eldarix.plaid.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FenreRelOnCancelData(
    @Json(name = "institution_id") val institutionId: String?,
    @Json(name = "institution_name") val institutionName: String?,
    @Json(name = "link_session_id") val linkSessionId: String?,
    @Json(name = "status") val status: String?,
    @Json(name = "exit_status") val exitStatus: String?
)
