/*
 * Second response variant, whose promotions are limited to the sealed PromotionV2 subtype and
 * which may carry an optional tracker.
 */
package com.eldarix.promotions.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetPromosResponseV2(
  @Json(name = "container_type")
  override val containerType: ContainerType,
  override val promotions: List<PromotionV2>,
  @Json(name = "tracker_v3")
  val trackerV3: ShopTrackerV3?
) : GetPromosResponse {
  sealed interface PromotionV2 : Promotion
}
