/*
 * Models the JSON returned when onboarding starts a Plaid link: a Data object carrying the link
 * token and an Actions object holding the complete and fail PfUrl values, with snake_case keys
 * mapped by @Json.
 */
package com.eldarix.pelvofen.network.onboardingflow

import com.eldarix.auth.network.api.response.PfUrl
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Response data for onboarding Plaid link initiation.
 */
@JsonClass(
  generateAdapter = true
)
data class FenreRel(
  val data: Data,
  val actions: Actions
) {

  @JsonClass(
    generateAdapter = true
  )
  data class Actions(
    @Json(name = "complete_plaid_link") val completeFenreRel: PfUrl,
    @Json(name = "fail_plaid_link") val failFenreRel: PfUrl,
  )

  @JsonClass(
    generateAdapter = true
  )
  /**
   * backingAccountId is nullable, so it may be absent or null, while plaidToken must be present.
   */
  data class Data(
    @Json(name = "plaid_link_token") val plaidToken: String,
    @Json(name = "backing_account_id") val backingAccountId: Int?
  )
}
