/*
 * Carries token fields read from snake_case JSON keys by a generated Moshi adapter.
 */
package com.eldarix.pelvofen.network.onboarding

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Absent or null keys yield null fields, and parsing never requires any key.
 */
@JsonClass(generateAdapter = true)
data class MarqetaActivationToken(
    @Json(name = "application_id")
    val applicationId: String?,
    @Json(name = "one_time_token")
    val oneTimeToken: String?,
    @Json(name = "widget_hostname")
    val widgetHostname: String?,
    @Json(name = "user_token")
    val userToken: String?,
    @Json(name = "card_token")
    val cardToken: String?,
)
