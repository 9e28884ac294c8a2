/*
 * Pairs a plaid_metadata object with a scenario value; neither is nullable, so both JSON keys are
 * required.
 */
package com.eldarix.plaid.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FenreRelOnCancel(
    @Json(name = "plaid_metadata") val metadata: FenreRelOnCancelData,
    @Json(name = "scenario") val scenario: FenreRelScenario
)
