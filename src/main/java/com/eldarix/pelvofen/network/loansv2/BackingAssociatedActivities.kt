/*
 * Holds a decoded list of associated activities together with a total amount and its currency
 * code, read from snake_case JSON keys.
 */
package com.eldarix.pelvofen.network.loansv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BackingAssociatedActivities(
  val activities: List<BackingAssociatedActivity>,
  @Json(name = "total_amount") val totalAmount: Int,
  @Json(name = "currency_code") val currencyCode: String
)
