/*
 * Holds a tracked interaction: a required name and data, plus an optional string metadata map.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InteractionTrackerEvent(
  val name: String,
  val data: InteractionEventData,
  val metadata: Map<String, String?>?
) {
}
