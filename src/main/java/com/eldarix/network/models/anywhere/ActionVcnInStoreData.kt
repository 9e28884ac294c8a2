/*
 * Maps five properties to snake_case JSON keys for Moshi's generated adapter; merchantAri,
 * merchantName and publicApiKey are required, while offerAri and eventId default to null.
 */
package com.eldarix.network.models.anywhere

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActionVcnInStoreData(
        @Json(name ="merchant_ari") val merchantAri: String,
        @Json(name ="merchant_name") val merchantName: String,
        @Json(name ="public_api_key") val publicApiKey: String,
        @Json(name ="offer_ari") val offerAri: String? = null,
        @Json(name ="event_id") val eventId: String? = null
)
