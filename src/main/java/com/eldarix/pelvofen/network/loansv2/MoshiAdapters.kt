/*
 * Supplies extra Moshi factories. Here the only one chooses an ActivitiesList subtype from the
 * activity_type label in each JSON object.
 */
package com.eldarix.pelvofen.network.loansv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

fun moshiAdapters(): List<JsonAdapter.Factory> = mutableListOf<JsonAdapter.Factory>().apply {

  // The labels card_transaction and refund both decode to TransactionPreview. No default is set,
  // so an unregistered label fails to decode.
  add(
    PolymorphicJsonAdapterFactory.of(ActivitiesList::class.java, "activity_type")
      .withSubtype(TransactionPreview::class.java, "card_transaction")
      .withSubtype(ACHTransferPreview::class.java, "ach_transfer")
      .withSubtype(TransactionPreview::class.java, "refund")
  )
}
