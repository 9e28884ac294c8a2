/*
 * Moshi model of one shop button with required description and action, and offer_ari optional
 * (null by default).
 */
package com.eldarix.feed.api.network.response.merchantdetails

import com.eldarix.shopping.network.api.anywhere.Action
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantShopButton(
  val description: String,
  val action: Action,
  @Json(name = "offer_ari")
  val offerAri: String? = null)
