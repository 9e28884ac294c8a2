/*
 * Payment fields: loanAri and type are required, and trackingV3 may be null.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentData(
  val loanAri: String,
  val type: PaymentIntentType,
  val trackingV3: TrackingV3?,
)
