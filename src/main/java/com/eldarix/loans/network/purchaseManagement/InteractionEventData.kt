/*
 * Holds one interaction event: four required strings for element, interaction type, page and
 * product area, plus eight optional strings including the payload.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InteractionEventData(
  val elementName: String,
  val interactionType: String,
  val interactionPayload: String?,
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
