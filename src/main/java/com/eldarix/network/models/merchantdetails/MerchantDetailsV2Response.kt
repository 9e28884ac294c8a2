/*
 * Models the merchant details JSON body, mapping four snake_case keys onto non-null properties:
 * hero image URL, modules, shop actions and tracking data.
 */
package com.eldarix.network.models.merchantdetails

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantDetailsV2Response(
  @Json(name = "hero_image_url") val heroImageUrl: String,
  val modules: List<MerchantDetailsV2Module>,
  @Json(name = "shop_actions") val shopActions: ShopActions,
  @Json(name = "tracking_data") val trackingData: TrackingData
)
