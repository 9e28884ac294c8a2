/*
 * Holds the same four optional tracking lists as Tracking, but each category has its own event
 * type.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackingV3(
  val pageView: List<PageViewTrackerEvent>?,
  val impression: List<ImpressionTrackerEvent>?,
  val interaction: List<InteractionTrackerEvent>?,
  val stateChange: List<StateChangeTrackerEvent>?
)
