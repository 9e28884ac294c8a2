package com.eldarix.rewards.network

import Ps.s_2

/**
 * Both fields are required; the adapter throws when either is absent or null.
 */
@s_2(generateAdapter = true)
data class MerchantListResponse(
  val title: RewardsHubCopyWithStrike,
  val merchants: List<RewardsMerchant>
)
