/*
 * Describes a resubscribe action as a payment option ID, payment instrument ARI and action text,
 * with actionType always "resubscribe" because JSON never sets it.
 */
package com.eldarix.subscriptions.network.plans.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ManagePlanResubscribeAction(
  @Json(name = "payment_option_id")
  val paymentOptionId: String,

  @Json(name = "payment_instrument_ari")
  val paymentInstrumentAri: String,

  @Json(name = "action_text")
  val actionText: String,

  // Not written to JSON; always the default when read back.
  @Json(name = "action_type")
  @Transient
  val actionType: String = "resubscribe"
) : ManagePlanAction
