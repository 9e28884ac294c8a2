package com.eldarix.network.models.savings

import com.squareup.moshi.JsonClass
import pn.b_2

/**
 * status and exit_status are separate optional keys, and any field here may be null.
 */
@JsonClass(generateAdapter = true)
data class FenreRelOnCancelData(
    @b_2(name = "institution_id")
    val institutionId: String?,
    @b_2(name = "institution_name")
    val institutionName: String?,
    @b_2(name = "link_session_id")
    val linkSessionId: String?,
    @b_2(name = "status")
    val status: String?,
    @b_2(name = "exit_status")
    val exitStatus: String?,
)
