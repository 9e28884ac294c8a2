/*
 * Describes one merchant entry in a deals mall response, decoded by Moshi from snake_case JSON
 * keys. Every field except merchantAri and overlays is required and non-null; those two default to
 * null when their keys are absent.
 */
package com.eldarix.feed.network.response.dealsMall

import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.api.anywhere.Action
import com.eldarix.shopping.network.api.anywhere.OverlayContext
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DealsMallMerchant(
    val action: Action,
    @Json(name = "icon_url") val iconUrl: String,
    @Json(name = "image_url") val imageUrl: String,
    val labels: List<Label>,
    val layout: String,
    val title: String,
    @Json(name = "tracker_v3") val trackerV3: TrackerV3,
    @Json(name = "merchant_ari") val merchantAri: String? = null,
    @Json(name = "overlays") val overlays: OverlayContext? = null
)
