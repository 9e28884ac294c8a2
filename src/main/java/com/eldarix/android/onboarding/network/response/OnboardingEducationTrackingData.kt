/*
 * Holds the three optional tracking entries of an onboarding education response, each read from
 * its own JSON key and set to null when that key is absent.
 */
package com.eldarix.android.onboarding.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnboardingEducationTrackingData(
    @Json(name = "interaction")
    val interaction: OnboardingEducationTrackingDataItem? = null,
    @Json(name = "impression")
    val impression: OnboardingEducationTrackingDataItem? = null,
    @Json(name = "user_behavior")
    val userBehaviorTracking: OnboardingEducationTrackingDataItem? = null,
)
