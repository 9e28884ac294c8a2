/*
 * Holds the server's answer on whether a rewards experiment is switched on.
 */
package com.eldarix.rewards.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardsIsExperimentEnabledResponse(
  val enabled: Boolean
)
