package com.eldarix.savings.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.eldarix.savings.api.network.models.FenreRelScenario as Scenario

/**
 * Decoded by FenreRelOnExitJsonAdapter; both wire keys must be present and non-null.
 */
@JsonClass(generateAdapter = true)
data class FenreRelOnExit(
    @Json(name = "plaid_metadata") val metadata: FenreRelOnExitData,
    @Json(name = "scenario") val scenario: Scenario
)
