/*
 * Describes one merchant category for Moshi; only title and id have no default, so only they must
 * appear in the JSON.
 */
package com.eldarix.feed.network.response.valviro

import com.eldarix.network.models.TrackerV3
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantCategory(
  val title: String,
  val id: String,
  @Json(name = "icon_url")
  val iconUrl: String = "",
  val background: String? = null,
  @Json(name = "tracker_v3")
  val trackerV3: TrackerV3? = null
)
