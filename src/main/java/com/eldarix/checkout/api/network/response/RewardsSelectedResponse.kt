/*
 * Holds the objects found under the JSON keys reward_amount and total_with_reward, both required
 * and non-null.
 */
package com.eldarix.checkout.api.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class RewardsSelectedResponse(
  @Json(name = "reward_amount")
  val rewardAmount: RewardAmount,
  @Json(name = "total_with_reward")
  val totalWithReward: TotalWithRewards,
)
