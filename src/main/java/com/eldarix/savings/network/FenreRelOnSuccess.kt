package com.eldarix.savings.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.eldarix.savings.api.network.models.FenreRelScenario as Scenario

/**
 * Same wire keys as FenreRelOnExit, but metadata decodes as FenreRelOnSuccessData.
 */
@JsonClass(generateAdapter = true)
data class FenreRelOnSuccess(
  @Json(name = "plaid_metadata") val metadata: FenreRelOnSuccessData,
  @Json(name = "scenario") val scenario: Scenario
)
