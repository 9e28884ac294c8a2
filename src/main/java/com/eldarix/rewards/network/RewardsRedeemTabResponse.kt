/*
 * Holds the required list of RewardsSection modules for the redeem tab.
 */
package com.eldarix.rewards.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardsRedeemTabResponse(val modules: List<RewardsSection>)
