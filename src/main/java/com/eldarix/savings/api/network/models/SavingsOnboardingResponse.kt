/*
 * Describes the savings onboarding reply, mapping its snake_case JSON keys onto Kotlin properties.
 */
package com.eldarix.savings.api.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property except multiplier is non-null, so the paired adapter rejects JSON that omits
 * these keys or sends null for them.
 */
@JsonClass(generateAdapter = true)
data class SavingsOnboardingResponse(
    @Json(name = "disclosures") val disclosures: List<SavingsAccountDisclosure>,
    @Json(name = "id") val id: String,
    @Json(name = "context_id") val contextId: String,
    @Json(name = "apy") val apy: String,
    @Json(name = "needs_full_ssn") val needsFullSSN: Boolean,
    @Json(name = "should_verify_email") val shouldVerifyEmail: Boolean,
    @Json(name = "multiplier") val multiplier: String?,
    @Json(name ="effective_apy_date") val effectiveApyDate: String
)
