/*
 * Holds a title, an integer credit balance with its currency string, and a tile list, and every
 * field is required and non-null.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyRewardsResponse(
  val title: AffirmarkCopyItem,
  @Json(name = "credits_balance_in_smallest_unit")
  val creditsBalanceInSmallestUnit: Int,
  @Json(name = "credits_balance_currency")
  val creditsBalanceCurrency: String,
  val tiles: List<MyRewardsTile>,
)
