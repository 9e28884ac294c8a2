package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

fun moshiAdapters(): List<JsonAdapter.Factory> {
  val list = ArrayList<JsonAdapter.Factory>()

  // Each factory starts out with its first subtype already registered.
  val payNowLabels = emptyList<String>()
  val payNowSubtypes = emptyList<Class<*>>()
  if (payNowLabels.contains("eligible")) {
    throw IllegalArgumentException("Labels must be unique.")
  }
  val payNowLabelsWithEligible = ArrayList(payNowLabels)
  payNowLabelsWithEligible.add("eligible")
  val payNowSubtypesWithEligible = ArrayList(payNowSubtypes)
  payNowSubtypesWithEligible.add(PayNowDisabledResponse::class.java)
  list.add(
    PolymorphicJsonAdapterFactory.of(GetRecentPayNowDisabledDeclinationResponse::class.java, "state")
      .withSubtype(payNowSubtypesWithEligible[0] as Class<out GetRecentPayNowDisabledDeclinationResponse>, payNowLabelsWithEligible[0])
      .withSubtype(
        PayNowDisabledIneligibleResponse::class.java, "ineligible"
      )
  )

  val nsfDeclineLabels = emptyList<String>()
  val nsfDeclineSubtypes = emptyList<Class<*>>()
  if (nsfDeclineLabels.contains("ELIGIBLE")) {
    throw IllegalArgumentException("Labels must be unique.")
  }
  val nsfDeclineLabelsWithEligible = ArrayList(nsfDeclineLabels)
  nsfDeclineLabelsWithEligible.add("ELIGIBLE")
  val nsfDeclineSubtypesWithEligible = ArrayList(nsfDeclineSubtypes)
  nsfDeclineSubtypesWithEligible.add(GetAmaNsfDeclineInfoEligibleResponse::class.java)
  list.add(
    PolymorphicJsonAdapterFactory.of(GetRecentAmaNsfDeclineInfoResponse::class.java, "state")
      .withSubtype(nsfDeclineSubtypesWithEligible[0] as Class<out GetRecentAmaNsfDeclineInfoResponse>, nsfDeclineLabelsWithEligible[0])
        .withSubtype(
            GetAmaNsfDeclineInfoIneligibleResponse::class.java, "INELIGIBLE"
        )
  )
  return list
}
