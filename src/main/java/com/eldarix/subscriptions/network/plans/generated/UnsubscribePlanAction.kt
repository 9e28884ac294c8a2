package com.eldarix.subscriptions.network.plans.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Parsing never sets actionType, so every parsed instance carries "unsubscribe".
 */
@JsonClass(generateAdapter = true)
data class UnsubscribePlanAction(
  @Json(name = "subscription_ari")
  val subscriptionAri: String,
  @Json(name = "action_text")
  val actionText: String,
  // Fixed action type; not read from or written to JSON.
  @Json(name = "action_type")
  @Transient
  val actionType: String = "unsubscribe"
) : PlanAction
