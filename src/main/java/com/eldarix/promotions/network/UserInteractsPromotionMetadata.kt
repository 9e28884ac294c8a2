/*
 * Carries one promotion interaction's details for JSON: its position in the module, the offer, and
 * optional click and creative IDs. It serves as a PromotionTrackerV1.InteractionMetadata, and
 * eventType is filled locally, never from input.
 */
package com.eldarix.promotions.network

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class UserInteractsPromotionMetadata(
    // Not written to JSON; defaults to the class name.
    @Transient
    @Json(name = "event_type")
    val eventType: String = UserInteractsPromotionMetadata::class.java.simpleName,

    @Json(name = "position_in_module")
    val positionInModule: Int,

    @Json(name = "offer_ari")
    val offerAri: String,

    @Json(name = "click_id")
    val clickId: String?,

    @Json(name = "creative_uuid")
    val creativeUuid: String?,
) : PromotionTrackerV1.InteractionMetadata
