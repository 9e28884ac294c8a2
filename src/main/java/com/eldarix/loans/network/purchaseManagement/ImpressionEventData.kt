/*
 * Carries one impression's page and element names plus optional identifiers; Moshi handles it
 * through the adapter, where the first three fields are required.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImpressionEventData(
	val elementName: String,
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
