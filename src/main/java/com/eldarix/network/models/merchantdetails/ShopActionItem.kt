/*
 * Holds a label, an Action and TrackingData like JaldelinCTA, plus a nullable TrackerV3 read from
 * the tracker_v3 key; Moshi generates its adapter.
 */
package com.eldarix.network.models.merchantdetails

import com.eldarix.network.models.TrackerV3
import com.eldarix.network.models.anywhere.Action
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShopActionItem(

  val label: String,

  val action: Action,

  @Json(name = "tracking_data")
  val trackingData: TrackingData,

  @Json(name = "tracker_v3")
  val trackerV3: TrackerV3?
)
