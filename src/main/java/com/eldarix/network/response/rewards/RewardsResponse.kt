/*
 * Holds the rewards screen response: its reward rows, the current points balance and shared copy,
 * all required.
 */
package com.eldarix.network.response.rewards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardsResponse(
  @Json(name = "reward_rows") val rewardsRows: List<RewardsRow>,
  @Json(name = "current_balance") val currentBalance: Int,
  @Json(name = "shared_copy") val sharedCopy: SharedCopy,
)
