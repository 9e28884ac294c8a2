/*
 * Holds an in-store merchant payload mapped from JSON by Moshi, with two optional strings.
 */
package com.eldarix.shopping.network.api.anywhere

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Unlike the browser variant, publicApiKey is required here and no landing URL exists.
 */
@JsonClass(generateAdapter = true)
data class ActionVcnInStoreData(
    @Json(name = "merchant_ari")
    val merchantAri: String,
    @Json(name = "merchant_name")
    val merchantName: String,
    @Json(name = "public_api_key")
    val publicApiKey: String,
    @Json(name = "offer_ari")
    val offerAri: String? = null,
    @Json(name = "event_id")
    val eventId: String? = null,
)
