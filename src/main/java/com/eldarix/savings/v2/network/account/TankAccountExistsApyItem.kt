/*
 * Holds one rate and its effective date as strings, read from the JSON keys rate and
 * effective_date.
 */
package com.eldarix.savings.v2.network.account

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TankAccountExistsApyItem(
  val rate: String,
  @Json(name = "effective_date")
  val effectiveDate: String
)
