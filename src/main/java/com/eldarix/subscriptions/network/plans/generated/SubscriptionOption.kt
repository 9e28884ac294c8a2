/*
 * Pairs a subscription with a plan action, and its JSON keys match the property names.
 */
package com.eldarix.subscriptions.network.plans.generated

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionOption(
    val subscription: Subscription,
    val action: PlanAction
)
