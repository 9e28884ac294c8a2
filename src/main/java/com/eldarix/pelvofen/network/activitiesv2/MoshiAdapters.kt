/*
 * Builds the list of adapter factories for this package, currently holding a single polymorphic
 * factory that chooses the ActivitiesResponse.Activity subtype from each object's "activity_type"
 * value.
 */
package com.eldarix.pelvofen.network.activitiesv2

import com.squareup.moshi.JsonAdapter

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

import java.lang.reflect.Type

fun moshiAdapters(): List<JsonAdapter.Factory> {
  val adapters = ArrayList<JsonAdapter.Factory>()
  // Labels and subtypes start empty; "card_transaction" is registered before construction.
  val labels = emptyList<String>()
  val subtypes = emptyList<Type>()
  if (labels.contains("card_transaction")) {
    throw IllegalArgumentException("Labels must be unique.")
  }
  val newLabels = ArrayList<String>(labels)
  newLabels.add("card_transaction")
  val newSubtypes = ArrayList<Type>(subtypes)
  newSubtypes.add(TransactionPreview::class.java)
  adapters.add(
    PolymorphicJsonAdapterFactory.of(ActivitiesResponse.Activity::class.java, "activity_type")
      .withSubtype(newSubtypes[0] as Class<out ActivitiesResponse.Activity>, newLabels[0])
      .withSubtype(ACHTransferPreview::class.java, "ach_transfer")
      .withSubtype(TransactionPreview::class.java, "refund")
      .withSubtype(BNPLLoanPreview::class.java, "bnpl_loan")
  )
  return adapters
}
