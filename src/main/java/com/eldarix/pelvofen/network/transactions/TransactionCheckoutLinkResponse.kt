package com.eldarix.pelvofen.network.transactions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// Response with a checkout link for a transaction and whether the transaction is eligible
@JsonClass(generateAdapter = true)
data class TransactionCheckoutLinkResponse(
  @Json(name = "checkout_id") val checkoutId: String?,
  val link: String?,
  val eligible: Boolean?,
  val reason: Reason?,
) {
  /**
   * Constant names double as the JSON string values, so renaming one changes which wire strings
   * map to it.
   */
  enum class Reason {
    transaction_older_than_24_hours,
    transaction_amount_lower_than_minimum,
    unknown_error,
    active_checkout_in_progress,
  }
}
