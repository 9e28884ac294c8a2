/*
 * Top-level onboarding education response made of a required list of body sections plus required
 * tracking data read from tracking_data.
 */
package com.eldarix.android.onboarding.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnboardingEducationViewResponse(
    val body: List<BodySection>,
    @Json(name = "tracking_data")
    val onboardingEducationTrackingData: OnboardingEducationTrackingData,
)
