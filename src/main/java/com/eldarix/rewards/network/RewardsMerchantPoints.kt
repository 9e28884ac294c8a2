/*
 * Holds a points offer: the needed points and units are required, and the original points are
 * optional and default to null.
 */
package com.eldarix.rewards.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardsMerchantPoints(
    @Json(name = "points_needed") val pointsNeeded: String,
    @Json(name = "original_points") val originalPoints: String? = null,
    val units: String,
)
