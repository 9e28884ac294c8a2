/*
 * Holds the onboarding payload decoded from JSON, mapping snake_case keys onto camelCase
 * properties.
 */
package com.eldarix.savings.network.savings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable, so absent or null keys decode as null rather than failing.
 */
@JsonClass(generateAdapter = true)
data class OnboardingResponse(
  val id: String?,
  val disclosures: List<Disclosure>?,
  @Json(name = "needs_full_ssn") val needsFullSsn: Boolean?,
  val apy: String?,
  @Json(name = "should_verify_email") val shouldVerifyEmail: Boolean?,
  val multiplier: String?,
  @Json(name = "context_id") val contextId: String?,
  @Json(name = "effective_apy_date") val effectiveApyDate: String?,
)
