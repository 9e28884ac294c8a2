package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

/**
 * In this message payload, message must be present, while icon and trackingV3 may be null.
 */
@JsonClass(generateAdapter = true)
data class ScheduleMessageData(
  val message: LoanMessage,
  val icon: Icon?,
  val trackingV3: TrackingV3?
)
