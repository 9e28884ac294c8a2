/*
 * Carries a required event type, position in module and offer ari, plus an optional click id and
 * creative uuid, and is typed as the ImpressionMetadata interface through its local alias.
 */
package com.eldarix.mobile.api.tracking

import app.promotions.ui.ImpressionMetadata as ChatbotMetadataProvider
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserImpressesPromotionMetadata(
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
) : ChatbotMetadataProvider
