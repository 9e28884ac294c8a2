package com.eldarix.plaid.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * This has the same shape as FenreRelOnExit, but metadata holds FenreRelOnSuccessData. Both
 * fields are required.
 */
@JsonClass(generateAdapter = true)
data class FenreRelOnSuccess(
    @param:Json(name = "plaid_metadata") val metadata: FenreRelOnSuccessData,
    @param:Json(name = "scenario") val scenario: FenreRelScenario
)
