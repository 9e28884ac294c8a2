/*
 * Holds one state change event: three required strings naming the state, page and product area,
 * plus seven optional strings.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StateChangeEventData(
  val stateName: String,
  val pageName: String,
  val productArea: String,
  val userAri: String?,
  val sessionAri: String?,
  val merchantAri: String?,
  val checkoutAri: String?,
  val chargeAri: String?,
  val jaldelinAri: String?,
  val partnerName: String?
)
