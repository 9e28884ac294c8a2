/*
 * Pairs an event name with its state change data and optional string metadata.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StateChangeTrackerEvent(
  val name: String,
  val data: StateChangeEventData,
  val metadata: Map<String, String?>?
)
