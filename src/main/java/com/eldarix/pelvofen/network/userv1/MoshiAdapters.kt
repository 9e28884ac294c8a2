package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.JsonAdapter
import polymorphic.PolymorphicAdapterFactory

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
    PolymorphicAdapterFactory(
      GetRecentPayNowDisabledDeclinationResponse::class.java,
      "state",
      payNowLabelsWithEligible,
      payNowSubtypesWithEligible
    )
      .withSubtype(
        subtype = PayNowDisabledIneligibleResponse::class.java,
        label = "ineligible"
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
    PolymorphicAdapterFactory(
        GetRecentAmaNsfDeclineInfoResponse::class.java,
        "state",
        nsfDeclineLabelsWithEligible,
        nsfDeclineSubtypesWithEligible
    )
        .withSubtype(
            subtype = GetAmaNsfDeclineInfoIneligibleResponse::class.java,
            label = "INELIGIBLE"
        )
  )
  return list
}
