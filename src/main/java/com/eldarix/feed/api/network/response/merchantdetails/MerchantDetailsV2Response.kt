package com.eldarix.feed.api.network.response.merchantdetails

import com.eldarix.shopping.network.api.merchantdetails.TrackingData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The merchant details page: its hero image, its modules in order, the shop actions and the
 * tracking data. Every field but uses_affirm_checkout is required.
 */
@JsonClass(generateAdapter = true)
data class MerchantDetailsV2Response(
  @Json(name = "hero_image_url") val heroImageUrl: String,
  val modules: List<MerchantDetailsV2Module>,
  @Json(name = "shop_actions") val shopActions: ShopActions,
  @Json(name = "tracking_data") val trackingData: TrackingData,
  @Json(name = "uses_affirm_checkout") val usesAffirmCheckout: Boolean = false,
)
