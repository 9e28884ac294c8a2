/*
 * The rewards payload: rows, an integer balance and shared copy. Each @Json name maps a snake_case
 * key to its property.
 */
package com.eldarix.rewards.network.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardsResponse(
    @Json(name = "reward_rows") val rewardsRows: List<RewardsRow>,
    @Json(name = "current_balance") val currentBalance: Int,
    @Json(name = "shared_copy") val sharedCopy: SharedCopy
)
