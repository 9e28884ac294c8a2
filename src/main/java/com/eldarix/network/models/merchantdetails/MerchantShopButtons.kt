/*
 * Lists shop buttons under the JSON key "data", with layout defaulting to "shop_buttons".
 */
package com.eldarix.network.models.merchantdetails

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class MerchantShopButtons(
  public val layout: String = "shop_buttons",
  @Json(name = "data")
  public val buttons: kotlin.collections.List<MerchantShopButton>
)
