/*
 * Moshi-mapped model of the in-store POS action payload: four non-null strings come from
 * snake_case keys, and four nullable fields default to null when their keys are absent.
 */
package com.eldarix.shopping.network.api.anywhere

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter makes Moshi use the generated ActionInStorePosDataJsonAdapter instead of
 * reflection.
 */
@JsonClass(generateAdapter = true)
data class ActionInStorePosData(
  @Json(name = "merchant_ari") val merchantAri: String,
  @Json(name = "merchant_name") val merchantName: String,
  @Json(name = "public_api_key") val publicApiKey: String,
  @Json(name = "offer_ari") val offerAri: String? = null,
  @Json(name = "merchant_landing_url") val merchantLandingUrl: String,
  @Json(name = "in_store_merchant") val inStoreMerchant: InStoreMerchant? = null,
  @Json(name = "event_id") val eventId: String? = null,
  @Json(name = "walmart_affirm_card") val walmartAffirmCard: WalmartAffirmCard? = null
)
