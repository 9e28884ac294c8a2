/*
 * Parsed onboarding education view, holding its body sections and the required tracking data read
 * from tracking_data.
 */
package com.eldarix.network.response.onboarding

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnboardingEducationViewResponse(
  val body: List<BodySection>,
  @Json(name = "tracking_data") val onboardingEducationTrackingData: OnboardingEducationTrackingData
)
