/*
 * Holds event data, read from the JSON key plaid_metadata, with its scenario; both are required
 * and non-null.
 */
package com.eldarix.plaid.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FenreRelOnEvent(
  @Json(name = "plaid_metadata") val metadata: FenreRelOnEventData,
  @Json(name = "scenario") val scenario: FenreRelScenario
)
