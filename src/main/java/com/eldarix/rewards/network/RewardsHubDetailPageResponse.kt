/*
 * Detail page payload whose @Json names map snake_case keys; only merchantList is optional,
 * defaulting to null.
 */
package com.eldarix.rewards.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardsHubDetailPageResponse(
  val title: String,
  val modules: List<RewardsSection>,
  @Json(name = "help_center_url")
  val helpCenterUrl: String,
  @Json(name = "merchant_list")
  val merchantList: MerchantListResponse? = null
)
