/*
 * Holds a decline reason for Moshi: required main text, optional sub text and optional declination
 * link.
 */
package com.eldarix.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GuaranteeDeclineReason(
    val main: String,
    val sub: String? = null,
    @Json(name = "mobile_declination_link") val declinationLink: String? = null
)
