/*
 * Builds adapter factories for activity lists, each picking a concrete subtype from the
 * activity_type field of every JSON object in the list.
 */
package com.eldarix.pelvofen.network.activities

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.squareup.moshi.JsonAdapter

fun moshiAdapters(): List<JsonAdapter.Factory> {
  val adapters = mutableListOf<JsonAdapter.Factory>()
  adapters += PolymorphicJsonAdapterFactory.of(ActivitiesResponse.Activity::class.java, "activity_type")
    .withSubtype(TransactionPreview::class.java, "card_transaction")
    .withSubtype(ACHTransferPreview::class.java, "ach_transfer")
    .withSubtype(TransactionPreview::class.java, "refund")
  // The card tab list also accepts bnpl_loan. In both lists, card_transaction and refund decode to
  // TransactionPreview. No fallback is set, so an unlisted activity_type fails parsing.
  adapters += PolymorphicJsonAdapterFactory.of(CardTabTransactionsPreviewResponse.Activity::class.java, "activity_type")
    .withSubtype(TransactionPreview::class.java, "card_transaction")
    .withSubtype(ACHTransferPreview::class.java, "ach_transfer")
    .withSubtype(TransactionPreview::class.java, "refund")
    .withSubtype(BNPLLoanPreview::class.java, "bnpl_loan")
  return adapters
}
