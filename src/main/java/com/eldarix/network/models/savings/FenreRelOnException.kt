/*
 * Holds one exception event: a required plaid_metadata object and a required scenario, read and
 * written through Moshi.
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class FenreRelOnException(
    @Json(name = "plaid_metadata")
    val metadata: FenreRelOnExceptionData,
    @Json(name = "scenario")
    val scenario: FenreRelScenario
)
