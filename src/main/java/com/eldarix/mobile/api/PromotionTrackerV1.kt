/*
 * Holds the impression and interaction tracking data for a promotion. Either event payload may be
 * null, but both metadata objects are required and are read from snake_case keys.
 */
package com.eldarix.mobile.api

import com.eldarix.mobile.api.tracking.PromotionEventData
import com.eldarix.mobile.api.tracking.UserImpressesPromotionMetadata
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.promotions.ui.InteractionMetadata

@JsonClass(generateAdapter = true)
data class PromotionTrackerV1(
    val impression: PromotionEventData?,
    @Json(name = "impression_metadata") val impressionMetadata: UserImpressesPromotionMetadata,
    val interaction: PromotionEventData?,
    @Json(name = "interaction_metadata") val interactionMetadata: InteractionMetadata,
)
