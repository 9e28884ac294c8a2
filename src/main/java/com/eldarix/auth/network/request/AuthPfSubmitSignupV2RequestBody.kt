/*
 * Request body sent as JSON when submitting a signup, with snake_case wire keys.
 */
package com.eldarix.auth.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.eldarix.auth.network.api.request.AuthPfDisclosure

/**
 * Names and suffix default to null and the opt-in flag to false, but disclosures have no default,
 * so every caller passes a value, null included.
 */
@JsonClass(generateAdapter = true)
data class AuthPfSubmitSignupV2RequestBody(
  @Json(name = "first_name") val firstName: String? = null,
  @Json(name = "last_name") val lastName: String? = null,
  val suffix: String? = null,
  @Json(name = "dob") val birthDate: String,
  @Json(name = "email") val email: String,
  @Json(name = "iovation_blackbox") val iovationBlackbox: String,
  @Json(name = "is_marketing_email_opt_in_checked") val isMarketingEmailOptedIn: Boolean = false,
  @Json(name = "disclosures") val disclosures: List<AuthPfDisclosure>?,
)
