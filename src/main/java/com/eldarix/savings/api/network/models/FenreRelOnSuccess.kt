/*
 * Pairs success data with a scenario and is read and written by FenreRelOnSuccessJsonAdapter under
 * snake_case keys.
 */
package com.eldarix.savings.api.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class FenreRelOnSuccess(
  @Json(name = "plaid_metadata")
  public val metadata: FenreRelOnSuccessData,
  @Json(name = "scenario")
  public val scenario: FenreRelScenario,
)
