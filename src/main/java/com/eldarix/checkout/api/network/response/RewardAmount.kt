/*
 * Holds a reward's title, value and tooltip, all required; @JsonClass asks Moshi to build an
 * adapter for the same-named JSON keys.
 */
package com.eldarix.checkout.api.network.response

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardAmount(
  @Json(name = "title") val title: AffirmCopy,
  @Json(name = "value") val value: AffirmCopy,
  @Json(name = "tooltip") val tooltip: RewardsPointsTooltip
)
