/*
 * Groups a label, loan tags, a balance summary and two optional tracking payloads for decoding.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Filter(
  val label: AffirmCopy,
  val tags: List<LoanTag>,
  val balanceSummary: BalanceSummary,
  val tracking: Tracking?,
  val trackingV3: TrackingV3?
)
