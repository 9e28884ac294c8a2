/*
 * Pairs FenreRelOnEventData, read from the plaid_metadata JSON key, with a required scenario;
 * neither property is nullable.
 */
package com.eldarix.savings.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.eldarix.savings.api.network.models.FenreRelScenario as Scenario

@JsonClass(generateAdapter = true)
data class FenreRelOnEvent(
  @Json(name = "plaid_metadata") val metadata: FenreRelOnEventData,
  @Json(name = "scenario") val scenario: Scenario
)
