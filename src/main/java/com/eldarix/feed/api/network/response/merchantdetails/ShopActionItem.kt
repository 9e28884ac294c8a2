/*
 * Moshi-serialized model of one shop action: a label, its action, tracking data and an optional
 * tracker.
 */
package com.eldarix.feed.api.network.response.merchantdetails

import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.api.anywhere.Action
import com.eldarix.shopping.network.api.merchantdetails.TrackingData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates ShopActionItemJsonAdapter for this class, and only trackerV3 may be null or
 * absent.
 */
@JsonClass(generateAdapter = true)
data class ShopActionItem(
    val label: String,
    val action: Action,
    @Json(name = "tracking_data")
    val trackingData: TrackingData,
    @Json(name = "tracker_v3")
    val trackerV3: TrackerV3?
)
