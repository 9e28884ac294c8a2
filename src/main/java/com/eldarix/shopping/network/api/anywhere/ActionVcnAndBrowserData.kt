/*
 * Holds a merchant payload mapped from JSON by Moshi: three merchant strings are required, four
 * optional strings default to null, and the three @Transient properties stay out of JSON.
 */
package com.eldarix.shopping.network.api.anywhere

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter never reads the transient properties, so they always take their defaults
 * when parsed.
 */
@JsonClass(generateAdapter = true)
data class ActionVcnAndBrowserData(
    @Json(name = "merchant_ari")
    val merchantAri: String,
    @Json(name = "merchant_name")
    val merchantName: String,
    @Json(name = "merchant_landing_url")
    val merchantLandingUrl: String,
    @Json(name = "public_api_key")
    val publicApiKey: String? = null,
    @Json(name = "jaldelin_copy")
    val jaldelinCopy: String? = null,
    @Json(name = "offer_ari")
    val offerAri: String? = null,
    @Json(name = "event_id")
    val eventId: String? = null,
    @Transient
    val inStoreAction: Action? = null,
    @Transient
    val forceNewWebViewInstance: Boolean = false,
    @Transient
    val offerCount: Int? = null,
)
