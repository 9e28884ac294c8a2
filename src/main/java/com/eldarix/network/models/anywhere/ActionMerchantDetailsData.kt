package com.eldarix.network.models.anywhere

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents the deserialized data for a merchant detail action.
 */
@JsonClass(generateAdapter = true)
data class ActionMerchantDetailsData(
  /*
   * Identifier for a merchant.
   */
  @Json(name = "merchant_ari")
  val merchantAri: String,

  /*
   * ID that can be used to track this specific action.
   */
  @Json(name = "event_id")
  val eventId: String? = null
)
