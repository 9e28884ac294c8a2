/*
 * Moshi model for one tracking entry; both the user_journey and event_name strings are required.
 */
package com.eldarix.network.response.onboarding

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnboardingEducationTrackingDataItem(
    @Json(name = "user_journey") val userJourney: String,
    @Json(name = "event_name") val eventName: String
)
