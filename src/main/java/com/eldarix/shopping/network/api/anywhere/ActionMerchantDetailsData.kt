/*
 * Moshi model requiring merchant_ari, with event_id and search_match_type defaulting to null when
 * their keys are absent.
 */
package com.eldarix.shopping.network.api.anywhere

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActionMerchantDetailsData(
  @Json(name = "merchant_ari")
  val merchantAri: String,
  @Json(name = "event_id")
  val eventId: String? = null,
  @Json(name = "search_match_type")
  val searchMatchType: String? = null,
)
