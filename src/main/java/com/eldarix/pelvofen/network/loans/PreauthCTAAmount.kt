/*
 * Holds the JSON-mapped title, body text and currency strings, three integer amounts (min, max,
 * increment) and a disclosure AffirmarkCopyItem; four fields read snake_case keys.
 */
package com.eldarix.pelvofen.network.loans

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreauthCTAAmount(
  val title: String,
  @Json(name = "body_text")
  val bodyText: String,
  val currency: String,
  @Json(name = "min_amount")
  val minAmount: Int,
  @Json(name = "max_amount")
  val maxAmount: Int,
  @Json(name = "increment_amount")
  val incrementAmount: Int,
  val disclosure: AffirmarkCopyItem,
)
