/*
 * JSON model of an onboarding flow's first step and its optional skip flag.
 */
package com.eldarix.network.response.onboarding

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnboardingFlowResponse(
    @Json(name = "first_step") val firstStep: String,

    @Json(name = "skip_allowed") val skipAllowed: Boolean? = null
) {

  /**
   * Matches firstStep exactly against each FirstStep stepName; a name with no match gives UNKNOWN.
   */
  fun getFirstStepValue(): FirstStep {
    return FirstStep.values().find { it.stepName == firstStep } ?: FirstStep.UNKNOWN
  }
}
