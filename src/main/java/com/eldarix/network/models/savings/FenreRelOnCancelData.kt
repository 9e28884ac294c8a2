/*
 * Carries five optional strings for a cancellation, each read from its snake_case JSON key and
 * left null when that key is absent or null.
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class FenreRelOnCancelData(
    @Json(name = "institution_id")
    val institutionId: String?,
    @Json(name = "institution_name")
    val institutionName: String?,
    @Json(name = "link_session_id")
    val linkSessionId: String?,
    @Json(name = "status")
    val status: String?,
    @Json(name = "exit_status")
    val exitStatus: String?,
)
