/*
 * Holds exit metadata as five nullable strings, each mapped by @Json to a snake_case key, so any
 * or all may be absent.
 */
package com.eldarix.savings.api.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FenreRelExitMetadata (
    @Json(name = "link_session_id")
    val linkSessionId: String?,

    @Json(name = "institution_name")
    val institutionName: String?,

    @Json(name = "institution_id")
    val institutionId: String?,

    @Json(name = "request_id")
    val requestId: String?,

    @Json(name = "status")
    val status: String?,
)
