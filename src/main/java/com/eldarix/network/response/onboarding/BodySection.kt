/*
 * Moshi model for one onboarding body section: section_id and modules are required, while the
 * background color and tracking data default to null when absent.
 */
package com.eldarix.network.response.onboarding

import com.eldarix.network.models.onboarding.EducationViewModule
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BodySection(
    @Json(name = "section_id") val sectionId: String,
    val modules: List<EducationViewModule>,
    @Json(name = "background_color") val backgroundColor: String? = null,
    @Json(name = "tracking_data") val onboardingEducationTrackingData: OnboardingEducationTrackingData? = null
)
