/*
 * Moshi model grouping three optional tracking items, read from the interaction, impression and
 * user_behavior keys; any absent key leaves its item null.
 */
package com.eldarix.network.response.onboarding

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnboardingEducationTrackingData(
  @Json(name = "interaction") val interaction: OnboardingEducationTrackingDataItem? = null,
  @Json(name = "impression") val impression: OnboardingEducationTrackingDataItem? = null,
  @Json(name = "user_behavior") val userBehaviorTracking: OnboardingEducationTrackingDataItem? = null
)
