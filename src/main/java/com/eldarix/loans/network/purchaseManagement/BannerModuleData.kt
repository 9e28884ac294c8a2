/*
 * Banner payload holding a required loan message and tracking data that may be null.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerModuleData(
  val message: LoanMessage,
  val trackingV3: TrackingV3?,
)
