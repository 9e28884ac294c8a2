/*
 * Response with three nullable strings, mapped to resend_url, skip_url and location.
 */
package com.eldarix.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InitiateEmailVerificationResponse(
    @Json(name = "resend_url") val resendUrl: String?,
    @Json(name = "skip_url") val skipUrl: String?,
    val location: String?,
)
