/*
 * Response model for an editorial merchant entry with five required fields, plus trackerV3 and
 * creditClarityID, which may be absent or null in the JSON.
 */
package com.eldarix.shopping.network.response

import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.api.anywhere.Action
import com.eldarix.shopping.network.api.merchantdetails.TrackingData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class EditorialDetailsJaldelinMerchant(
    @Json(name = "icon_url")
    public val iconUrl: String,
    @Json(name = "image_url")
    public val imageUrl: String,
    public val title: String,
    public val action: Action,
    @Json(name = "tracking_data")
    public val trackingData: TrackingData,
    @Json(name = "tracker_v3")
    public val trackerV3: TrackerV3?,
    @Json(name = "credit_clarity_id")
    public val creditClarityID: String?
)
