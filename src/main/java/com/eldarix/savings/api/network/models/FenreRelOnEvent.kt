/*
 * Holds an event payload pairing "plaid_metadata" event data with a scenario; both properties are
 * non-null.
 */
package com.eldarix.savings.api.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FenreRelOnEvent(
  @Json(name = "plaid_metadata") val metadata: FenreRelOnEventData,
  @Json(name = "scenario") val scenario: FenreRelScenario
)
