/*
 * Holds one reward option from the rewards response: its identifier, point cost, formatted
 * discount, selected and affordability flags, and confirmation copy, read and written through the
 * Moshi adapter below.
 */
package com.eldarix.rewards.network.api.response

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only the last two properties have defaults, so only they may be absent from the JSON.
 */
@JsonClass(generateAdapter = true)
public data class RewardsRow(
  @Json(name = "award_ari") val awardAri: String,
  @Json(name = "sufficient_points") val sufficientPoints: Boolean,
  val selected: Boolean,
  @Json(name = "amount_off_formatted") val amountOffFormatted: String,
  val currency: String,
  @Json(name = "points_cost") val pointsCost: Int,
  @Json(name = "confirmation_screen") val confirmationScreen: ConfirmationScreenCopy,
  @Json(name = "confirmation_banner") val confirmationBanner: AffirmCopy,
  @Json(name = "points_boost_factor") val pointsBoostFactor: Float? = null,

  @Json(name = "original_points_cost") val originalPointsCost: Int? = null,
)
