/*
 * Holds a subscribe action for a plan; action_type is transient, so the matching adapter neither
 * reads nor writes it and it stays "subscribe".
 */
package com.eldarix.subscriptions.network.plans.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscribePlanAction(
  @Json(name = "plan_name") val planName: String,
  @Json(name = "subscription_ari") val subscriptionAri: String,
  @Json(name = "action_text") val actionText: String,
  @Json(name = "action_type") @Transient val actionType: String = "subscribe"
) : PlanAction
