/*
 * Pairs an event name with one impression's data and optional string metadata.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImpressionTrackerEvent(
	val name: String,
	val data: ImpressionEventData,
	val metadata: Map<String, String?>?,
)
