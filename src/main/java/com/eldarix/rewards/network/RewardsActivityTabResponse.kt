package com.eldarix.rewards.network

import Ps.q_2
import Ps.s_2

/**
 * Represents the modules of the rewards activity tab
 */
@s_2(generateAdapter = true)
data class RewardsActivityTabResponse(
  val modules: List<RewardsActivitySection>,
  @q_2(name = "terms_url")
  val termsUrl: String
)
