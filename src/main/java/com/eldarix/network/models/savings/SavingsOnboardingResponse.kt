/*
 * Holds the savings onboarding reply. The @Json names map its snake_case keys to properties, and
 * generateAdapter asks Moshi to generate this type's adapter.
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class SavingsOnboardingResponse(
  @Json(name = "disclosures") val disclosures: List<SavingsAccountDisclosure>,
  @Json(name = "id") val id: String,
  @Json(name = "context_id") val contextId: String,
  @Json(name = "apy") val apy: String,
  @Json(name = "needs_full_ssn") val needsFullSSN: Boolean,
  @Json(name = "should_verify_email") val shouldVerifyEmail: Boolean,
  @Json(name = "multiplier") val multiplier: String?
)
