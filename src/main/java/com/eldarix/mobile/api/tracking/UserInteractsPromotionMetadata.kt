/*
 * Has the same five fields and JSON keys as the impression metadata class but implements the
 * InteractionMetadata interface through its local alias, so it can fill the tracker's
 * interactionMetadata.
 */
package com.eldarix.mobile.api.tracking

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.promotions.ui.InteractionMetadata as InteractionMetadataProvider

@JsonClass(generateAdapter = true)
data class UserInteractsPromotionMetadata(
    @Json(name = "event_type")
    val eventType: String,
    @Json(name = "position_in_module")
    val positionInModule: Int,
    @Json(name = "offer_ari")
    val offerAri: String,
    @Json(name = "click_id")
    val clickId: String?,
    @Json(name = "creative_uuid")
    val creativeUuid: String?
) : InteractionMetadataProvider
