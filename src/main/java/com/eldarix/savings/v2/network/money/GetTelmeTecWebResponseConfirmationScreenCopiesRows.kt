/*
 * Holds five required, non-null strings for a transfer: amount, source, destination, frequency and
 * schedule. Some map from snake_case JSON keys.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetTelmeTecWebResponseConfirmationScreenCopiesRows(
  val amount: String,
  @Json(name = "transfer_from")
  val transferFrom: String,
  @Json(name = "transfer_to")
  val transferTo: String,
  val frequency: String,
  @Json(name = "transfer_scheduled")
  val transferScheduled: String
)
