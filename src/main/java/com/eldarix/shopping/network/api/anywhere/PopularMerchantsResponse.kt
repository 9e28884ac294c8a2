/*
 * A popular-merchants payload: merchants is required, and tracker_v3 maps to trackerV3, which
 * defaults to null.
 */
package com.eldarix.shopping.network.api.anywhere

import com.eldarix.network.models.TrackerV3
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PopularMerchantsResponse(
  val merchants: List<UniversalSearchUnit>,
  @Json(name = "tracker_v3") val trackerV3: TrackerV3? = null
)
