/*
 * Holds the schedule tab's modules parsed from JSON, where only timeline is required and the other
 * five may be null.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScheduleTabModules(
  val bannerCarousel: BannerCarouselModule?,
  val paymentProgress: PaymentProgressModule?,
  val scheduleMessage: ScheduleMessageModule?,
  val timeline: TimelineModule,
  val tip: TipModule?,
  val instrument: InstrumentModule?,
)
