/*
 * Pairs a required metadata object with a required scenario; neither may be missing or null.
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class FenreRelOnCancel(
    @Json(name = "plaid_metadata")
    val metadata: FenreRelOnCancelData,
    @Json(name = "scenario")
    val scenario: FenreRelScenario,
)
