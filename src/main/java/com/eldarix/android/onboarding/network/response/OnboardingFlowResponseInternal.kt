/*
 * Holds the onboarding flow response: first_step is required, skip_allowed may be absent or null.
 */
package com.eldarix.android.onboarding.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnboardingFlowResponseInternal(
  @Json(name = "first_step") val firstStep: String,
  @Json(name = "skip_allowed") val skipAllowed: Boolean? = null
)
