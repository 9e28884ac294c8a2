/*
 * Groups tracker events into four optional lists, one each for page views, impressions,
 * interactions and state changes.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Tracking(
  val pageView: List<TrackerEvent>?,
  val impression: List<TrackerEvent>?,
  val interaction: List<TrackerEvent>?,
  val stateChange: List<TrackerEvent>?
)
