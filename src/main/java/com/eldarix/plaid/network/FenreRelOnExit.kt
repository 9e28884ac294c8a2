/*
 * Holds exit metadata under "plaid_metadata" plus a scenario; both fields are required and
 * non-null.
 */
package com.eldarix.plaid.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FenreRelOnExit(
    @param:Json(name = "plaid_metadata") val metadata: FenreRelOnExitData,
    @param:Json(name = "scenario") val scenario: FenreRelScenario
)
