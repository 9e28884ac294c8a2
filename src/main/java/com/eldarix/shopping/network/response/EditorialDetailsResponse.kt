/*
 * Models one editorial module response: its merchant items, layout, titles, module identity,
 * credit clarity URL and tracking data, plus an optional tracker_v3 and subtitle.
 */
package com.eldarix.shopping.network.response

import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.api.merchantdetails.TrackingData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * trackerV3 is the only parameter with a default value, so only its absence calls for Kotlin's
 * defaults constructor.
 */
@JsonClass(generateAdapter = true)
data class EditorialDetailsResponse(
    @Json(name = "credit_clarity_data_url") val creditClarityUrl: String,
    @Json(name = "items") val items: List<EditorialDetailsJaldelinMerchant>,
    val layout: String,
    @Json(name = "tracking_data") val trackingData: TrackingData,
    @Json(name = "tracker_v3") val trackerV3: TrackerV3? = null,
    @Json(name = "module_name") val moduleName: String,
    @Json(name = "module_id") val moduleId: String,
    val title: String,
    val subtitle: String?
)
