/*
 * Moshi-mapped action entry: label, action and tracking_data are non-null, and tracker_v3 is the
 * only nullable field.
 */
package com.eldarix.shopping.network.api.anywhere

import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.api.merchantdetails.TrackingData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter has Moshi generate a dedicated adapter for this class.
 */
@JsonClass(generateAdapter = true)
data class ActionItem(
  val label: String,
  val action: Action,
  @Json(name = "tracking_data") val trackingData: TrackingData,
  @Json(name = "tracker_v3") val trackerV3: TrackerV3?
)
