/*
 * Holds the merchant and offer details of an in-store point-of-sale action, read from snake_case
 * JSON keys; the four non-null fields are required and the other three default to null.
 */
package com.eldarix.network.models.anywhere

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActionInStorePosData(
  @Json(name = "merchant_ari") val merchantAri: String,
  @Json(name = "merchant_name") val merchantName: String,
  @Json(name = "public_api_key") val publicApiKey: String,
  @Json(name = "offer_ari") val offerAri: String? = null,
  @Json(name = "merchant_landing_url") val merchantLandingUrl: String,
  @Json(name = "in_store_merchant") val inStoreMerchant: InStoreMerchant? = null,
  @Json(name = "event_id") val eventId: String? = null,
)
