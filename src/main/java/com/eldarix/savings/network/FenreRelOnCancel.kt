/*
 * Pairs FenreRelOnCancelData with a FenreRelScenario, both non-null, mapped by Moshi to the two
 * JSON keys below.
 */
package com.eldarix.savings.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.eldarix.savings.api.network.models.FenreRelScenario as Scenario

@JsonClass(generateAdapter = true)
data class FenreRelOnCancel(
  @Json(name = "plaid_metadata") val metadata: FenreRelOnCancelData,
  @Json(name = "scenario") val scenario: Scenario
)
