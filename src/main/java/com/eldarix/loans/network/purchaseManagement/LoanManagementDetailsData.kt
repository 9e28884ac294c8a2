/*
 * Loan management details payload: a required status icon and item list, plus optional message and
 * tracking data.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoanManagementDetailsData(
  val status: Icon,
  val message: AffirmCopy?,
  val items: List<DetailItem>,
  val trackingV3: TrackingV3?
)
