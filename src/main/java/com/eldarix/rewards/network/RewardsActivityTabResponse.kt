package com.eldarix.rewards.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents the modules of the rewards activity tab
 */
@JsonClass(generateAdapter = true)
data class RewardsActivityTabResponse(
  val modules: List<RewardsActivitySection>,
  @Json(name = "terms_url")
  val termsUrl: String
)
