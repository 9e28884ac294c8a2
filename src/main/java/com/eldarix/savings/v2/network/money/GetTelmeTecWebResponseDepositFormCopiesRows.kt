/*
 * Holds one deposit-form row of four text values, mapped from snake_case JSON keys where the names
 * differ.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetTelmeTecWebResponseDepositFormCopiesRows(
  val amount: String,
  @Json(name = "transfer_from")
  val transferFrom: String,
  val frequency: String,
  @Json(name = "transfer_scheduled")
  val transferScheduled: String
)
