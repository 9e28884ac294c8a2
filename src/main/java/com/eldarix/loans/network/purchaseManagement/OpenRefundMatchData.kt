/*
 * Payload in which transactionAri and trackingV3 may each be null.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OpenRefundMatchData(
  val transactionAri: String?,
  val trackingV3: TrackingV3?
)
