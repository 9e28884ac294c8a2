/*
 * Checkout-link response holding an id, link, eligibility flag, reason and API key, all nullable,
 * so absent keys decode to null.
 */
package com.eldarix.pelvofen.network.transactions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreauthCheckoutLinkResponse(
  @Json(name = "checkout_id")
  val checkoutId: String?,
  val link: String?,
  val eligible: Boolean?,
  val reason: Reason?,
  @Json(name = "public_api_key")
  val publicApiKey: String?,
) {
  enum class Reason {
    loan_larger_than_ulc,
    loan_smaller_than_minimum,
    unknown_error,
    active_checkout_in_progress,
  }
}
