/*
 * Pairs a user journey with an event name, and both strings must be present and non-null when read
 * from JSON.
 */
package com.eldarix.android.onboarding.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnboardingEducationTrackingDataItem(
    @Json(name = "user_journey")
    val userJourney: String,
    @Json(name = "event_name")
    val eventName: String,
)
