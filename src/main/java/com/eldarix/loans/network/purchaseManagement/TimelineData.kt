/*
 * Holds a list of timeline events and an optional schedule message.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimelineData(
  val timeline: List<TimelineEvent>,
  val timelineMessage: ScheduleMessageData?
)
