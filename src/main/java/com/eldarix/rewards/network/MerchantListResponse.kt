/*
 * A payload that pairs a title with a list of merchants.
 */
package com.eldarix.rewards.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantListResponse(
  val title: RewardsHubCopyWithStrike,
  val merchants: List<RewardsMerchant>
)
