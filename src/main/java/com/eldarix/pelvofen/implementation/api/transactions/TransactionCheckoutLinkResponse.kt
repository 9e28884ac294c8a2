/*
 * Holds the decoded reply to a checkout-link request for a transaction: a checkout id and link, or
 * an eligibility flag with a reason.
 */
package com.eldarix.pelvofen.implementation.api.transactions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class TransactionCheckoutLinkResponse(
    @Json(name = "checkout_id") val checkoutId: String?,
    val link: String?,
    val eligible: Boolean?,
    val reason: IneligibilityReason?
) {
  enum class IneligibilityReason {
    transaction_older_than_24_hours,
    transaction_amount_lower_than_minimum,
    unknown_error,
    active_checkout_in_progress
  }
}
