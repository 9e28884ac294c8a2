package com.eldarix.mobile.api.tracking

import app.promotions.ui.InteractionMetadata as TrackingMetadata
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Used to track user interactions with promotion elements
 * */
@JsonClass(generateAdapter = true)
data class UserInteractsPromotionOutboundMetadata(
        @Json(name = "event_type") val eventType: String,
        @Json(name = "position_in_module") val positionInModule: Int,
        @Json(name = "offer_ari")val offerAri: String,
        @Json(name = "merchant_ari") val merchantAri: String,
        @Json(name = "click_id") val clickId: String?,
        @Json(name = "creative_uuid") val creativeUuid: String?,
) : TrackingMetadata
