/*
 * Describes one ad entry read from JSON; title, image URL and action are required, while
 * impression URL and tracker default to null when absent.
 */
package com.eldarix.network.models.search

import com.eldarix.network.models.TrackerV3
import com.eldarix.network.models.anywhere.Action
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdsItem(
  @Json(name = "title") val title: String,
  @Json(name = "image_url") val imageUrl: String,
  @Json(name = "action") val action: Action,
  @Json(name = "impression_url") val impressionUrl: String? = null,
  @Json(name = "tracker_v3") val trackerV3: TrackerV3? = null,
)
