/*
 * Describes cash withdrawal limits as a title plus 24-hour and 7-day window items.
 */
package com.eldarix.savings.v2.network.atm

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CashWithdrawalLimits(
  val title: String,
  @Json(name = "24_hour_window") val field_24HourWindow: TitleItem,
  @Json(name = "7_day_window") val field_7DayWindow: TitleItem
)
