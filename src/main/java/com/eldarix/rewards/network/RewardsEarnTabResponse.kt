/*
 * Holds the whole earn tab response as an ordered list of polymorphic sections.
 */
package com.eldarix.rewards.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardsEarnTabResponse(
  val modules: List<RewardsEarnSection>,
)
