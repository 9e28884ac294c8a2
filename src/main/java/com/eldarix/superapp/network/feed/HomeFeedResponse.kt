/*
 * Home feed body; a missing exists field fails Moshi parsing, while the balance may be null.
 */
package com.eldarix.superapp.network.feed

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeFeedResponse(
  val exists: Boolean,
  @Json(name = "available_balance") val availableBalance: String?
)
