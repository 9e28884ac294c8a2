/*
 * Ineligible result with an optional reason; state is transient and defaults to "ineligible", so
 * it is never serialized.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayNowDisabledIneligibleResponse(
  @Transient val state: String = "ineligible",
  val reason: Reason?
) : GetRecentPayNowDisabledDeclinationResponse {
  enum class Reason {
    active_loan,
    no_declination_found,
  }
}
