/*
 * Describes the rewards hub payload that Moshi decodes through its generated adapter. The
 * headline, points balance and help link are required, and the expiration banner and subtitle
 * default to null when their keys are absent.
 */
package com.eldarix.rewards.network

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardsHubResponse(
  val headline: String,
  @Json(name = "points_balance") val pointsBalance: Int,
  @Json(name = "help_center_url") val helpCenterUrl: String,
  @Json(name = "points_balance_expiration_banner") val pointsBalanceExpirationBanner: RewardsPointBalanceExpirationBanner? = null,
  @Json(name = "points_balance_expiration_subtitle") val pointsBalanceExpirationSubtitle: AffirmCopy.AffirmPlainText? = null
)
