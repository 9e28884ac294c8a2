/*
 * Holds one carousel entry of a promo banner; title falls back to "title" and trackerV3 to null
 * when absent, while the other properties must be present.
 */
package com.eldarix.shopping.network.response

import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.api.anywhere.Action
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromoCarouselItem(
  val title: String = "title",
  val action: Action,
  @Json(name = "image_url") val imageUrl: String,
  @Json(name = "logging_data") val loggingData: String,
  @Json(name = "tracker_v3") val trackerV3: TrackerV3? = null,
  @Json(name = "accessibility_description") val description: String,
)
