/*
 * Holds payment amounts for today and weeks two, four and six, plus an APR; every field is
 * nullable.
 */
package com.eldarix.pelvofen.network.loansv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ALADetails(
  @Json(name = "today_payment") val todayPayment: Int?,
  @Json(name = "week2_payment") val week2Payment: Int?,
  @Json(name = "week4_payment") val week4Payment: Int?,
  @Json(name = "week6_payment") val week6Payment: Int?,
  val apr: Float?
)
