package com.eldarix.plaid.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * This has the same JSON shape as FenreRelOnEvent, with exception data under "plaid_metadata".
 */
@JsonClass(generateAdapter = true)
internal data class FenreRelOnException(
  @Json(name = "plaid_metadata") val metadata: FenreRelOnExceptionData,
  @Json(name = "scenario") val scenario: FenreRelScenario
)
