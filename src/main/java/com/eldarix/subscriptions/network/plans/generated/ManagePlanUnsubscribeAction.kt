package com.eldarix.subscriptions.network.plans.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Same as resubscribe: actionType is never serialized, so it always holds this default.
 */
@JsonClass(generateAdapter = true)
data class ManagePlanUnsubscribeAction(
  @Json(name = "subscription_ari")
  val subscriptionAri: String,

  @Json(name = "action_text")
  val actionText: String,

  // Not written to JSON; always the default when read back.
  @Json(name = "action_type")
  @Transient
  val actionType: String = "unsubscribe"
) : ManagePlanAction
