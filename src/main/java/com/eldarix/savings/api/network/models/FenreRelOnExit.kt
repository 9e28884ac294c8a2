package com.eldarix.savings.api.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both keys are required when read, and scenario uses the shared FenreRelScenario type.
 */
@JsonClass(generateAdapter = true)
public data class FenreRelOnExit(
  @Json(name = "plaid_metadata")
  public val metadata: FenreRelOnExitData,
  @Json(name = "scenario")
  public val scenario: FenreRelScenario
)
