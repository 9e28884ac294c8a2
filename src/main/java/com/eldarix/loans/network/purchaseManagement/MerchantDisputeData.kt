/*
 * Holds one merchant dispute payload: three required fields, plus four optional fields that may be
 * absent or null.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantDisputeData(
  val ari: String,
  val type: PaymentIntentType,
  val merchantDisputeType: MerchantDisputeType,
  val deferred: Boolean?,
  val captureDate: String?,
  val merchantName: Merchant?,
  val purchaseAmount: Float?
)
