package com.eldarix.network.models.savings

import com.squareup.moshi.JsonClass
import pn.b_2

/**
 * Every field is nullable, so an object with any key missing or null still builds.
 */
@JsonClass(generateAdapter = true)
data class FenreRelExitMetadata(
    @b_2(name = "link_session_id")
    val linkSessionId: String?,
    @b_2(name = "institution_name")
    val institutionName: String?,
    @b_2(name = "institution_id")
    val institutionId: String?,
    @b_2(name = "request_id")
    val requestId: String?,
    @b_2(name = "status")
    val status: String?
)
