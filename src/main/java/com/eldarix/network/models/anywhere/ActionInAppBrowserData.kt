/*
 * Holds the merchant and browser details for an in-app browser action, which are read from and
 * written to JSON under snake_case keys.
 */
package com.eldarix.network.models.anywhere

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The four nullable properties default to null, so the adapter accepts JSON that omits them; the
 * other four must be present.
 */
@JsonClass(generateAdapter = true)
data class ActionInAppBrowserData(
    @Json(name = "merchant_ari") val merchantAri: String,
    @Json(name = "browser_type") val browserType: String,
    @Json(name = "merchant_landing_url") val merchantLandingUrl: String,
    @Json(name = "public_api_key") val publicApiKey: String? = null,
    @Json(name = "merchant_name") val merchantName: String,
    @Json(name = "jaldelin_copy") val jaldelinCopy: String? = null,
    @Json(name = "offer_ari") val offerAri: String? = null,
    @Json(name = "event_id") val eventId: String? = null,
)
