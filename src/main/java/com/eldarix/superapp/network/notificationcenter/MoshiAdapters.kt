/*
 * Builds a Moshi factory that picks an Action subtype from the JSON type label. For example,
 * "card" yields Action.ActionCard, and any unrecognized label decodes as Action.Unknown instead of
 * failing.
 */
package com.eldarix.superapp.network.notificationcenter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

fun moshiAdapters(): List<JsonAdapter.Factory> {
  val actionFactory = PolymorphicJsonAdapterFactory.of(Action::class.java, "type")
      .withSubtype(Action.ActionLoanDetails::class.java, "loan_details")
      .withSubtype(Action.ActionEndOfLoanCongratulations::class.java, "loan_completed")
      .withSubtype(Action.ActionCard::class.java, "card")
      .withSubtype(Action.ActionPOSCheckoutAbandon::class.java, "pos_checkout_abandon_action")
      .withDefaultValue(Action.Unknown)

  return listOf(
    actionFactory
  )
}
