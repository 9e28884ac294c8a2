package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A success response of the my rewards offers request.
 *
 * @param creditsBalanceInSmallestUnit The total credits balance of the user in smallest units of the [creditsBalanceCurrency].
 * @param creditsBalanceCurrency The currency of the [creditsBalanceInSmallestUnit].
 * @param tiles The tiles contains different section of the rewards page.
 */
@JsonClass(generateAdapter = true)
data class MyRewardsSuccessResponse(
  @Transient
  val state: String = "eligible",
  val title: AffirmarkCopyItem,
  @Json(name = "credits_balance_in_smallest_unit")
  val creditsBalanceInSmallestUnit: Int,
  @Json(name = "credits_balance_currency")
  val creditsBalanceCurrency: String,
  val tiles: List<MyRewardsTile>,
) : HttpGetMyRewardsOffersV2Response
