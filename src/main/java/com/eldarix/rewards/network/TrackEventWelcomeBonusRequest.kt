/*
 * Holds a timestamp, user_ari and event_name for JSON; eventName defaults to APP_OPEN when it is
 * not passed.
 */
package com.eldarix.rewards.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Date

private const val APP_OPEN = "app_open"

@JsonClass(generateAdapter = true)
data class TrackEventWelcomeBonusRequest(
    val timestamp: Date,
    @Json(name = "user_ari")
    val userAri: String,
    @Json(name = "event_name")
    val eventName: String = APP_OPEN
)
