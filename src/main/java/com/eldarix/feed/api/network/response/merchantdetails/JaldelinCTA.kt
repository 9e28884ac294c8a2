/*
 * Describes a call to action: a display label, the Action it triggers and the TrackingData sent
 * with it, all three required.
 */
package com.eldarix.feed.api.network.response.merchantdetails

import com.eldarix.shopping.network.api.anywhere.Action
import com.eldarix.shopping.network.api.merchantdetails.TrackingData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JaldelinCTA(
    val label: String,
    val action: Action,
    @Json(name = "tracking_data")
    val trackingData: TrackingData,
)
