/*
 * A popular-searches payload. title and searches are required, and the JSON key tracker_v3 maps to
 * trackerV3, which defaults to null.
 */
package com.eldarix.shopping.network.api.anywhere

import com.eldarix.network.models.TrackerV3
import com.eldarix.network.models.anywhere.PopularSearch
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PopularItemResponse(
  val title: String,
  val searches: List<PopularSearch>,
  @Json(name = "tracker_v3") val trackerV3: TrackerV3? = null
)
