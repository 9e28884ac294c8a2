/*
 * Groups the maximum and minimum per-transaction limits and the daily remaining amount. Each is a
 * required nested limits item read from its snake_case key.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetTelmeTecMobileResponseLimits(
  @Json(name = "max_per_transaction")
  val maxPerTransaction: GetTelmeTecMobileResponseLimitsItem,
  @Json(name = "min_per_transaction")
  val minPerTransaction: GetTelmeTecMobileResponseLimitsItem,
  @Json(name = "daily_remaining")
  val dailyRemaining: GetTelmeTecMobileResponseLimitsItem
)
