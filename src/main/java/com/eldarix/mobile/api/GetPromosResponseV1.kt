package com.eldarix.mobile.api

import promo.PromoContainerType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.eldarix.network.models.TrackerV3

/**
 * Read by GetPromosResponseV1JsonAdapter. container_type and promotions are required; tracker_v3
 * may be null or absent.
 */
@JsonClass(generateAdapter = true)
data class GetPromosResponseV1(
  @Json(name = "container_type") val containerType: PromoContainerType,
  val promotions: List<Promotion>,
  @Json(name = "tracker_v3") val trackerV3: TrackerV3?
) {
  // Common type of the entries in [promotions], implemented by each promotion class.
  sealed interface Promotion
}
