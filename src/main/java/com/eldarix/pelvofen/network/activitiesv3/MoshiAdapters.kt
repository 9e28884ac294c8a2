/*
 * Supplies adapter factories that decode an Activity by its "activity_type" label into a subtype;
 * both "card_transaction" and "refund" decode to TransactionPreview.
 */
package com.eldarix.pelvofen.network.activitiesv3

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

fun moshiAdapters(): List<JsonAdapter.Factory> {
  val adapters = mutableListOf<JsonAdapter.Factory>()

  // No default value is set, so an unrecognized label makes decoding fail.
  adapters.add(
    PolymorphicJsonAdapterFactory.of(Activity::class.java, "activity_type")
      .withSubtype(TransactionPreview::class.java, "card_transaction")
      .withSubtype(ACHTransferPreview::class.java, "ach_transfer")
      .withSubtype(TransactionPreview::class.java, "refund")
      .withSubtype(BNPLLoanPreview::class.java, "bnpl_loan")
  )
  return adapters
}
