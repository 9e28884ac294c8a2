package com.eldarix.network.models.search

import com.squareup.moshi.JsonClass
import pn.b_2

/**
 * All four fields are non-null and have no defaults, so each must be supplied.
 */
@JsonClass(generateAdapter = true)
data class LogoItem(
    @b_2(name = "icon_url") val iconUrl: String,
    @b_2(name = "title") val title: String,
    @b_2(name = "action") val action: ActionMerchantDetail,
    @b_2(name = "tracking_data") val trackingData: TrackingData
)
