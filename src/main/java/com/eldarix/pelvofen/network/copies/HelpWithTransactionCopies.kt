/*
 * Groups copy for help with a transaction: an optional title plus optional pay-now, bank-transfer
 * and pick-list sections, the last three mapped from snake_case JSON keys.
 */
package com.eldarix.pelvofen.network.copies

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HelpWithTransactionCopies(
  val title: AffirmCopy?,
  @Json(name = "pay_now_transaction_copy")
  val payNowTransactionCopy: PayNowTransactionCopy?,
  @Json(name = "bank_transfer_transaction_copy")
  val bankTransferTransactionCopy: BankTransferTransactionCopy?,
  @Json(name = "pick_list_copy")
  val pickListCopy: PickListCopy?,
)
