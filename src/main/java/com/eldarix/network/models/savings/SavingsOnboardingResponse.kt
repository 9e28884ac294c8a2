package com.eldarix.network.models.savings

import com.squareup.moshi.JsonClass
import pn.b_2

/**
 * Only multiplier may be missing or null. The adapter rejects any other absent or null property.
 */
@JsonClass(generateAdapter = true)
data class SavingsOnboardingResponse(
  @b_2(name = "disclosures") val disclosures: List<SavingsAccountDisclosure>,
  @b_2(name = "id") val id: String,
  @b_2(name = "context_id") val contextId: String,
  @b_2(name = "apy") val apy: String,
  @b_2(name = "needs_full_ssn") val needsFullSSN: Boolean,
  @b_2(name = "should_verify_email") val shouldVerifyEmail: Boolean,
  @b_2(name = "multiplier") val multiplier: String?
)
