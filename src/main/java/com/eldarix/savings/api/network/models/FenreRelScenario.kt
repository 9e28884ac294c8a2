/*
 * Lists the scenarios, each bound to its JSON string by @Json.
 */
package com.eldarix.savings.api.network.models

import com.squareup.moshi.Json

public enum class FenreRelScenario {
  @Json(name = "tank_lav")
  TANK_LAV,
  @Json(name = "cashflow_boost")
  cashflow_boost,
}
