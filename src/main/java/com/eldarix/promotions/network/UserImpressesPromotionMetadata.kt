/*
 * Moshi model in which event_type, position_in_module and offer_ari are required, while click_id
 * and creative_uuid may be absent or null.
 */
package com.eldarix.promotions.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserImpressesPromotionMetadata(
  @Json(name = "event_type") val eventType: String,
  @Json(name = "position_in_module") val positionInModule: Int,
  @Json(name = "offer_ari") val offerAri: String,
  @Json(name = "click_id") val clickId: String?,
  @Json(name = "creative_uuid") val creativeUuid: String?,
)
