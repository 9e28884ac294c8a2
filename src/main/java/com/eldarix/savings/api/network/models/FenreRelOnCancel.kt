/*
 * Holds a cancel payload: the "plaid_metadata" object and a scenario, both required when parsed.
 */
package com.eldarix.savings.api.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FenreRelOnCancel(
  @Json(name = "plaid_metadata") val metadata: FenreRelOnCancelData,
  @Json(name = "scenario") val scenario: FenreRelScenario
)
