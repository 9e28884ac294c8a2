/*
 * Holds the copy items for a transaction's remaining-payments header and its optional split
 * call-to-action and description, bound to snake_case JSON keys.
 */
package com.eldarix.pelvofen.network.transactions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransactionCopy(
  @Json(name = "remaining_payments_header") val remainingPaymentsHeader: AffirmarkCopyItem,
  @Json(name = "splittable_txn_cta") val splittableTxnCta: AffirmarkCopyItem?,
  @Json(name = "splittable_txn_description") val splittableTxnDescription: AffirmarkCopyItem?,
)
