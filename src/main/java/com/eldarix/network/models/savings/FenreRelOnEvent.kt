package com.eldarix.network.models.savings

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * The Plaid Link onEvent metadata
 */
@JsonClass(generateAdapter = true)
data class FenreRelOnEvent(
  @Json(name = "plaid_metadata") val metadata: FenreRelOnEventData,
  @Json(name = "scenario") val scenario: FenreRelScenario
)
