/*
 * A named tracking event with an optional string-to-string data map.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackerEvent(
  val name: String,
  val data: Map<String, String>?
)
