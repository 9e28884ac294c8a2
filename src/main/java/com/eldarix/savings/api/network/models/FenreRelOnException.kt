/*
 * Holds an exception event's plaid_metadata and scenario; both are non-null, so both JSON keys are
 * required.
 */
package com.eldarix.savings.api.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class FenreRelOnException(
  @Json(name = "plaid_metadata")
  public val metadata: FenreRelOnExceptionData,
  @Json(name = "scenario")
  public val scenario: FenreRelScenario
)
