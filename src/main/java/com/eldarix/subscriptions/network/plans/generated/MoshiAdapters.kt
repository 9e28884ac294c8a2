/*
 * Supplies the factories a Moshi builder needs to read PlanAction and ManagePlanAction, whose
 * concrete subtypes are chosen by a label.
 */
package com.eldarix.subscriptions.network.plans.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

/**
 * Polymorphic adapter factories that pick the plan action subtype from the "action_type" field.
 */
public fun moshiAdapters(): List<JsonAdapter.Factory> {
  // The label "unsubscribe" maps to a different class in each factory, because each factory serves
  // its own base type. No default subtype is set.
  return mutableListOf<JsonAdapter.Factory>(
      PolymorphicJsonAdapterFactory.of(PlanAction::class.java, "action_type").withSubtype(
        UnsubscribePlanAction::class.java, "unsubscribe"
      ).withSubtype(SubscribePlanAction::class.java, "subscribe"),
      PolymorphicJsonAdapterFactory.of(ManagePlanAction::class.java, "action_type").withSubtype(
        ManagePlanUnsubscribeAction::class.java, "unsubscribe"
      ).withSubtype(ManagePlanResubscribeAction::class.java, "resubscribe")
  )
}
