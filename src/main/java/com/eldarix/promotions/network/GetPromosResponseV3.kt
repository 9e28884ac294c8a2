/*
 * Declares the V3 promotions response: a container type, a list of sealed PromotionV3 items and an
 * optional tracker.
 */
package com.eldarix.promotions.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetPromosResponseV3(
  @Json(name = "container_type") override val containerType: ContainerType,
  override val promotions: List<PromotionV3>,
  @Json(name = "tracker_v3") val trackerV3: PromotionTrackerV1?,
) : GetPromosResponse {
  sealed interface PromotionV3 : Promotion
}
