/*
 * Moshi model of a shop-buttons section: a button list read from "data", with layout defaulting to
 * "shop_buttons".
 */
package com.eldarix.feed.api.network.response.merchantdetails

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantShopButtons(
  val layout: String = "shop_buttons",

  @Json(name = "data")
  val buttons: List<MerchantShopButton>)
