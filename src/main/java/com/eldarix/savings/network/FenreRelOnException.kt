package com.eldarix.savings.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.eldarix.savings.api.network.models.FenreRelScenario as Scenario

/**
 * This has the same shape as FenreRelOnEvent. metadata is read from plaid_metadata, and both keys
 * are required.
 */
@JsonClass(generateAdapter = true)
data class FenreRelOnException(
  @Json(name = "plaid_metadata") val metadata: FenreRelOnExceptionData,
  @Json(name = "scenario") val scenario: Scenario
)
