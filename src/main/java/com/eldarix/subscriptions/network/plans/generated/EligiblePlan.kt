/*
 * Pairs one plan with its subscription options; both are required, and the options arrive under
 * subscription_options.
 */
package com.eldarix.subscriptions.network.plans.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EligiblePlan(
    val plan: Plan,
    @param:Json(name = "subscription_options")
    val subscriptionOptions: List<SubscriptionOption>,
)
