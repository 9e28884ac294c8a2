package com.eldarix.savings.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data model for onboarding response
 */
@JsonClass(generateAdapter = true) internal data class SavingsOnboardingResponse(
  @Json(name = "disclosures") val disclosures: List<SavingsAccountDisclosure>,
  @Json(name = "id") val id: String,
  @Json(name = "context_id") val contextId: String,
  @Json(name = "apy") val apy: String,
  @Json(name = "needs_full_ssn") val needsFullSSN: Boolean,
  @Json(name = "should_verify_email") val shouldVerifyEmail: Boolean,
  @Json(name = "multiplier") val multiplier: String?
)
