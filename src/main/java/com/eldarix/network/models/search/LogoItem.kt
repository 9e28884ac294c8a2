/*
 * Search logo entry holding a required icon URL, title, ActionMerchantDetail action and
 * TrackingData; none has a default.
 */
package com.eldarix.network.models.search

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class LogoItem(
    @Json(name = "icon_url") val iconUrl: String,
    @Json(name = "title") val title: String,
    @Json(name = "action") val action: ActionMerchantDetail,
    @Json(name = "tracking_data") val trackingData: TrackingData
)
