/*
 * Holds five nullable string properties, each bound by @Json to a snake_case key that Moshi reads
 * and writes through the matching adapter.
 */
package com.eldarix.plaid.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FenreRelExitMetadata(
    @Json(name = "link_session_id") val linkSessionId: String?,
    @Json(name = "institution_name") val institutionName: String?,
    @Json(name = "institution_id") val institutionId: String?,
    @Json(name = "request_id") val requestId: String?,
    @Json(name = "status") val status: String?
)
