/*
 * Holds five optional strings describing an exit, each mapped from a snake_case JSON key by its
 * @Json name; any of them may be absent or null.
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class FenreRelExitMetadata(
    @Json(name = "link_session_id")
    val linkSessionId: String?,
    @Json(name = "institution_name")
    val institutionName: String?,
    @Json(name = "institution_id")
    val institutionId: String?,
    @Json(name = "request_id")
    val requestId: String?,
    @Json(name = "status")
    val status: String?
)
