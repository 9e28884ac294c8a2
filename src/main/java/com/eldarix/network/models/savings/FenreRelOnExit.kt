package com.eldarix.network.models.savings

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * This has the same shape as FenreRelOnException, but carries exit metadata instead.
 */
@JsonClass(generateAdapter = true)
data class FenreRelOnExit(
    @Json(name = "plaid_metadata")
    val metadata: FenreRelOnExitData,
    @Json(name = "scenario")
    val scenario: FenreRelScenario
)
