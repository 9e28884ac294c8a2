package com.eldarix.pelvofen.api.network.rewards

import xu.g_2
import xu.i_2

/**
 * A success response of the my rewards offers request.
 *
 * @param creditsBalanceInSmallestUnit The total credits balance of the user in smallest units of the [creditsBalanceCurrency].
 * @param creditsBalanceCurrency The currency of the [creditsBalanceInSmallestUnit].
 * @param tiles The tiles contains different section of the rewards page.
 */
@i_2(generateAdapter = true)
data class MyRewardsSuccessResponse(
  @Transient
  val state: String = "eligible",
  val title: AffirmarkCopyItem,
  @g_2(name = "credits_balance_in_smallest_unit")
  val creditsBalanceInSmallestUnit: Int,
  @g_2(name = "credits_balance_currency")
  val creditsBalanceCurrency: String,
  val tiles: List<MyRewardsTile>,
) : HttpGetMyRewardsOffersV2Response
