/*
 * Holds one section of a response: a required id and module list, plus background color and
 * tracking data that default to null when their keys are absent.
 */
package com.eldarix.android.onboarding.network.response

import com.eldarix.android.onboarding.network.models.EducationViewModule
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BodySection(
    @Json(name = "section_id")
    val sectionId: String,
    val modules: List<EducationViewModule>,
    @Json(name = "background_color")
    val backgroundColor: String? = null,
    @Json(name = "tracking_data")
    val onboardingEducationTrackingData: OnboardingEducationTrackingData? = null
)
